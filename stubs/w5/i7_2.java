// Stand-in for GMS measurement's upload service (not served), shrunk w5.i7_2: l logs an upload's response.
package w5;

import android.util.Log;

import java.util.Map;

public class i7_2 {
    public void l(String appId, int status, Throwable error, byte[] response, Map headers) {
        Log.v("FA", "Upload result for " + appId + ": " + status, error);
    }
}
