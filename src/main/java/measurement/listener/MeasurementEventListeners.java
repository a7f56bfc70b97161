/*
 * Registers an event listener with a measurement service at most once. The listener is wrapped in
 * a new p1_2 proxy, and the listener and proxy are stored as a pair in the service's list c while
 * holding that list's lock. Registration is then tried directly on the service's f. If f is null
 * or the call throws one of the listed exceptions, the proxy is passed to the service's b inside
 * an f1_2 instead.
 */
package measurement.listener;

import android.os.BadParcelableException;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.util.Log;
import android.util.Pair;

import q5.f1_2;
import q5.p1_2;
import q5.u1_2;

import w5.b5_2;

public final class MeasurementEventListeners {
    public final u1_2 measurementService;

    public MeasurementEventListeners(u1_2 service) {
        this.measurementService = service;
    }

    public final void registerListener(OnEventListener onEventListener) {
        p1_2 listenerProxy;
        u1_2 service = this.measurementService;
        service.getClass();
        synchronized (service.c) {
            for (int i = 0; i < service.c.size(); i++) {
                // Duplicates are found by equals against each pair's first element. A repeat only
                // logs a warning and returns, so no second proxy is created or registered.
                if (onEventListener.equals(((Pair) service.c.get(i)).first)) {
                    Log.w("FA", "OnEventListener already registered.");
                    return;
                }
            }
            p1_2 newProxy = new p1_2(onEventListener);
            service.c.add(new Pair<>(onEventListener, newProxy));
            listenerProxy = newProxy;
        }
        if (service.f != null) {
            try {
                service.f.registerOnMeasurementEventListener(listenerProxy);
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException e) {
                Log.w("FA", "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
        }
        service.b(new f1_2(service, listenerProxy, 1));
    }

    public interface OnEventListener extends b5_2 {
    }
}
