// Stand-in for GMS base's connection-failed callbacks (not served), shrunk e5.x_2: b gets the failure.
package e5;

import com.google.android.gms.common.ConnectionResult;

public interface x_2 extends e0_2 {
    void b(ConnectionResult result);
}
