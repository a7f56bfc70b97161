// Stand-in for GMS measurement's register-listener task (not served), shrunk q5.f1_2: registers the proxy with
// the service once the client has one.
package q5;

import android.os.RemoteException;
import android.util.Log;

public final class f1_2 implements Runnable {
    private final u1_2 client;
    private final p1_2 proxy;
    private final int kind;

    public f1_2(u1_2 client, p1_2 proxy, int kind) {
        this.client = client;
        this.proxy = proxy;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (client.f == null) {
            return;
        }
        try {
            client.f.registerOnMeasurementEventListener(proxy);
        } catch (RemoteException e) {
            Log.w("FA", "Failed to register event listener", e);
        }
    }
}
