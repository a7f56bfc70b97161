// Stand-in for DataTransport's EventStore (not served), under its shrunk name t4.d_2: lists the
// transport contexts that have pending events (A), whether one has some (D), its batch (y), a failed
// batch (O), a sent one (h), the next call time (X); cleanUp drops old events.
package t4;

public interface d_2 {
    Iterable<m4.s_2> A();

    boolean D(m4.s_2 transportContext);

    Iterable y(m4.s_2 transportContext);

    void O(Iterable events);

    void h(Iterable events);

    void X(long timestampMs, m4.s_2 transportContext);

    int cleanUp();
}
