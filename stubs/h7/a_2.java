// Stand-in for Firebase's AnalyticsConnector (not served), shrunk h7.a_2: g logs an event.
package h7;

import android.os.Bundle;

public interface a_2 {
    void g(String origin, String name, Bundle params);
}
