// Stand-in for Firebase Remote Config's ConfigContainer (not served), under its shrunk name r8.e_2:
// the A/B testing experiments of a config.
package r8;

import org.json.JSONArray;

public final class e_2 {
    public final JSONArray d;

    public e_2(JSONArray abtExperiments) {
        this.d = abtExperiments;
    }
}
