// Stand-in for DataTransport's SynchronizationGuard (not served), shrunk u4.a_2: g runs a critical section
// (a_3) under the guard's lock and returns its result.
package u4;

public class a_2 {
    public interface a_3 {
        Object d();
    }

    public Object g(a_3 criticalSection) {
        synchronized (this) {
            return criticalSection.d();
        }
    }
}
