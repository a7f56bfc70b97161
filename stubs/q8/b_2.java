// Stand-in for Firebase Remote Config's FirebaseRemoteConfig internals (not served), under the
// shrunk name q8.b_2: the activated-config cache and the A/B testing client, and the parse of an
// experiments array into a list of maps.
package q8;

import com.google.firebase.abt.FirebaseABTesting;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class b_2 {
    public final FirebaseABTesting a;
    public final r8.d_2 c;

    public b_2(FirebaseABTesting abTesting, r8.d_2 activatedCache) {
        this.a = abTesting;
        this.c = activatedCache;
    }

    public static List<Map<String, String>> b(JSONArray experiments) throws JSONException {
        List<Map<String, String>> list = new ArrayList<>();
        for (int i = 0; i < experiments.length(); i++) {
            JSONObject experiment = experiments.getJSONObject(i);
            Map<String, String> map = new HashMap<>();
            Iterator<String> keys = experiment.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, experiment.getString(key));
            }
            list.add(map);
        }
        return list;
    }
}
