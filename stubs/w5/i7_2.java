// Stand-in for GMS measurement's upload service (not served), shrunk w5.i7_2: at start-up it builds its upload
// components (H counts those built, I those initialized, D is set once it has started); I(app) keeps an app's
// metadata; l logs an upload's response.
package w5;

import android.util.Log;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;
import com.google.android.gms.measurement.internal.zzp;

import java.util.HashMap;
import java.util.Map;

public class i7_2 {
    public final i4_2 r;
    public h_2 t;
    public p6_2 z;
    public x7_2 w;
    public p3_2 y_3;
    public c7_2 v;
    public r3_2 u;
    public a4_2 B;
    public int H;
    public int I;
    public boolean D;
    public final Map<String, zzp> apps = new HashMap<>();
    private final Clock clock = DefaultClock.getInstance();

    public i7_2(i4_2 r) {
        this.r = r;
    }

    public p4_2.Worker a() {
        return r.r.a();
    }

    public void f() {
        a().g();
    }

    public void g() {
        if (!D) {
            throw new IllegalStateException("UploadController is not initialized");
        }
    }

    public void I(zzp app) {
        apps.put(app.r, app);
    }

    public d_2 J() {
        return r.r.x;
    }

    public j3_2 c() {
        return r.r.c();
    }

    public Object e() {
        return clock;
    }

    public void C() {
        a().g();
        c().E.b(apps.size(), "Upload service started, apps");
    }

    public static void H(h_2 component) {
        if (component == null) {
            throw new IllegalStateException("Upload Component not created");
        }
        if (!component.initialized) {
            throw new IllegalStateException("Component not initialized: " + component.getClass());
        }
    }

    public void l(String appId, int status, Throwable error, byte[] response, Map headers) {
        Log.v("FA", "Upload result for " + appId + ": " + status, error);
    }
}
