// Stand-in for DataTransport's WorkInitializer (not served), under its shrunk name s4.l: the event
// store and the scheduler that reschedules each context with pending events.
package s4;

public final class l {
    public final t4.d_2 b;
    public final WorkScheduler c;

    public l(t4.d_2 store, WorkScheduler scheduler) {
        this.b = store;
        this.c = scheduler;
    }

    public interface WorkScheduler {
        void a(m4.s_2 context, int attempt);
    }
}
