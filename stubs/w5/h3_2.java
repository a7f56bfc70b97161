// Stand-in for a GMS measurement logger (not served), shrunk w5.h3_2: writes "message: arg, arg" at its priority.
package w5;

import android.util.Log;

public final class h3_2 {
    private final j3_2 log;
    private final int priority;

    public h3_2(j3_2 log, int priority) {
        this.log = log;
        this.priority = priority;
    }

    public void a(String message) {
        Log.println(priority, log.s(), message);
    }

    public void b(Object arg, String message) {
        a(message + ": " + arg);
    }

    public void c(Object arg1, Object arg2, String message) {
        a(message + ": " + arg1 + ", " + arg2);
    }

    public void d(String message, Object arg1, Object arg2, Object arg3) {
        a(message + ": " + arg1 + ", " + arg2 + ", " + arg3);
    }
}
