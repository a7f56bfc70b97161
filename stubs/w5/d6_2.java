// Stand-in for GMS measurement's send-default-parameters task (not served), shrunk w5.d6_2.
package w5;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzp;

public final class d6_2 implements Runnable {
    private final n6_2 client;
    private final zzp app;
    private final Bundle params;

    public d6_2(n6_2 client, zzp app, Bundle params) {
        this.client = client;
        this.app = app;
        this.params = params;
    }

    @Override
    public void run() {
        if (client.u == null) {
            client.r.c().w.a("Failed to send default event parameters to service");
            return;
        }
        client.u.setDefaultEventParameters(params, app);
    }
}
