// Stand-in for GMS measurement's hub (not served), shrunk w5.p4_2: holds the measurement components of one app.
// a() is the worker (the thread that built the hub), r() the measurement preferences, o() the app's ids.
package w5;

import android.content.Context;
import android.os.Bundle;

public class p4_2 {
    public final Context r;
    public String s;
    public final d_2 x = new d_2();
    public Boolean R;
    private final Worker worker = new Worker();
    private final j3_2 log = new j3_2("FA");
    private final Prefs prefs = new Prefs();
    private final o7_2 utils = new o7_2();
    private final AppIds ids = new AppIds();
    private final n6_2 service = new n6_2(this);
    private final p5_2 events = new p5_2(this);

    public p4_2(Context context) {
        this.r = context;
    }

    public Worker a() {
        return worker;
    }

    public j3_2 c() {
        return log;
    }

    public Prefs r() {
        return prefs;
    }

    public o7_2 x() {
        return utils;
    }

    public n6_2 v() {
        return service;
    }

    public AppIds o() {
        return ids;
    }

    public p5_2 t() {
        return events;
    }

    /** The measurement worker: g() checks that the caller runs on it. */
    public static final class Worker {
        private final Thread thread = Thread.currentThread();

        public void g() {
            if (Thread.currentThread() != thread) {
                throw new IllegalStateException("Call expected from worker thread");
            }
        }
    }

    /** The measurement preferences: M the default event parameters, K the referrer, L the referrer's time. */
    public static final class Prefs {
        public final BundlePref M = new BundlePref();
        public final StringPref K = new StringPref();
        public final u3_2 L = new u3_2();
    }

    public static final class BundlePref {
        private Bundle value = new Bundle();

        public Bundle a() {
            return new Bundle(value);
        }

        public void b(Bundle value) {
            this.value = value == null ? new Bundle() : new Bundle(value);
        }
    }

    public static final class StringPref {
        private String value;

        public String a() {
            return value;
        }

        public void b(String value) {
            this.value = value;
        }
    }

    /** The app's ids: l() is its measurement app id (the google_app_id resource), null when it has none. */
    public final class AppIds {
        public String l() {
            int id = r.getResources().getIdentifier("google_app_id", "string", r.getPackageName());
            return id == 0 ? null : r.getString(id);
        }
    }
}
