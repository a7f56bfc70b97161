// Stand-in for GMS measurement's event client (not served), shrunk w5.p5_2: n records the events it is given
// (G reports errors through it), u is the event interceptor, E the deferred referrer; g() and h() check that
// the caller runs on the hub's worker.
package w5;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class p5_2 {
    public final p4_2 r;
    public final r7_2 E;
    public final g1.t_2 G = this::n;
    public f5.i_2 u;
    public final List<Object[]> logged = new ArrayList<>();

    public p5_2(p4_2 r) {
        this.r = r;
        this.E = new r7_2(r);
    }

    public void g() {
        r.a().g();
    }

    public void h() {
        r.a().g();
    }

    public void n(String origin, String name, Bundle params) {
        logged.add(new Object[]{origin, name, params});
    }
}
