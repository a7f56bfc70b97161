// Stand-in for GMS measurement's service client (not served), shrunk w5.n6_2: u is the bound service (null while
// disconnected); s runs a task at once when connected, else queues it until q() runs the queue.
package w5;

import android.content.ComponentName;

import com.google.android.gms.measurement.internal.zzp;

import java.util.ArrayList;
import java.util.List;

public final class n6_2 {
    public final p4_2 r;
    public a3_2 u;
    public long connectedAt;
    private final List<Runnable> queue = new ArrayList<>();

    public n6_2(p4_2 r) {
        this.r = r;
    }

    public static void u(n6_2 client, ComponentName name) {
        client.g();
        if (client.u != null) {
            client.u = null;
            client.r.c().E.b(name, "Disconnected from device MeasurementService");
        }
    }

    public void g() {
        r.a().g();
    }

    public void h() {
        r.a().g();
    }

    public boolean m() {
        return u != null;
    }

    public zzp p(boolean withIds) {
        return new zzp(r.o().l());
    }

    public void q() {
        List<Runnable> tasks = new ArrayList<>(queue);
        queue.clear();
        for (Runnable task : tasks) {
            task.run();
        }
    }

    public void r() {
        connectedAt = System.currentTimeMillis();
    }

    public void s(Runnable task) {
        g();
        if (m()) {
            task.run();
        } else {
            queue.add(task);
        }
    }
}
