// Stand-in for GMS measurement's SDK client (not served), shrunk q5.u1_2: c lists (listener, proxy) pairs, f is
// the measurement service (null until connected), b runs a task at once on the calling thread.
package q5;

import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public final class u1_2 {
    /** GMS measurement's IAppMeasurementDynamiteService. */
    public interface IAppMeasurementDynamiteService {
        void registerOnMeasurementEventListener(p1_2 listener) throws RemoteException;
    }

    public final List<Object> c = new ArrayList<>();
    public IAppMeasurementDynamiteService f;

    public void b(Runnable task) {
        task.run();
    }
}
