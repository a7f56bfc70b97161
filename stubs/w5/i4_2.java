// Stand-in for GMS measurement's per-app config store (not served), shrunk w5.i4_2: f reads an app's config value
// from the app's measurement config preferences.
package w5;

public final class i4_2 {
    public final p4_2 r;

    public i4_2(p4_2 r) {
        this.r = r;
    }

    public String f(String appId, String name) {
        return r.r.getSharedPreferences("measurement.config." + appId, 0).getString(name, null);
    }
}
