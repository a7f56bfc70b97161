// Stand-in for GMS basement's GmsClientSupervisor (not public under this name): one supervisor per process,
// holding the application context.
package app.gmsclient;

import android.content.Context;

public final class ConnectionSupervisor {
    private static ConnectionSupervisor instance;
    public final Context context;

    private ConnectionSupervisor(Context context) {
        this.context = context;
    }

    public static ConnectionSupervisor getInstance(Context context) {
        synchronized (GmsGlobals.lock) {
            if (instance == null) {
                instance = new ConnectionSupervisor(context.getApplicationContext());
            }
            return instance;
        }
    }
}
