// Stand-in for Firebase Analytics' measurement proxy (not served): keeps the queued calls in order.
package measurement;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MeasurementProxy {
    public final List<Object> calls = new CopyOnWriteArrayList<>();

    public void enqueue(Object call) {
        calls.add(call);
    }
}
