// Stand-in for GMS measurement's event callback (not served), shrunk g1.t_2.
package g1;

import android.os.Bundle;

public interface t_2 {
    void logEvent(String origin, String name, Bundle params);
}
