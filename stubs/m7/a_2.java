// Stand-in for a Firebase Crashlytics analytics event receiver (not served), shrunk m7.a_2.
package m7;

import android.os.Bundle;

public interface a_2 {
    void e(Bundle bundle);
}
