// Stand-in for GMS measurement's network callback (not served), shrunk w5.m3_2: b gets an upload's response.
package w5;

import java.util.Map;

public interface m3_2 {
    void b(String appId, int status, Throwable error, byte[] response, Map headers);
}
