// Stand-in for GMS measurement's log (not served), shrunk w5.j3_2: one logger per level (w, x, y errors; z, A, B
// warnings; C info; D debug; E verbose) writing to the Android log under the tag s().
package w5;

import android.util.Log;

public final class j3_2 {
    public final h3_2 w = new h3_2(this, Log.ERROR);
    public final h3_2 x = new h3_2(this, Log.ERROR);
    public final h3_2 y = new h3_2(this, Log.ERROR);
    public final h3_2 z = new h3_2(this, Log.WARN);
    public final h3_2 A = new h3_2(this, Log.WARN);
    public final h3_2 B = new h3_2(this, Log.WARN);
    public final h3_2 C = new h3_2(this, Log.INFO);
    public final h3_2 D = new h3_2(this, Log.DEBUG);
    public final h3_2 E = new h3_2(this, Log.VERBOSE);
    private final String tag;

    public j3_2(String tag) {
        this.tag = tag;
    }

    public String s() {
        return tag;
    }
}
