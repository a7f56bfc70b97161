// Stand-in for Firebase Messaging's RequestDeduplicator (not served), shrunk n8.v_2: b maps keys to requests.
package n8;

import java.util.HashMap;
import java.util.Map;

public final class v_2 {
    public final Map<String, Object> b = new HashMap<>();
}
