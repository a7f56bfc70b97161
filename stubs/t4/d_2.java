// Stand-in for DataTransport's EventStore (not served), shrunk t4.d_2: D has pending events for a context,
// y loads its batch, O records a failed batch, h a sent one, X the next call time; cleanUp drops old events.
package t4;

public interface d_2 {
    boolean D(m4.s_2 transportContext);

    Iterable y(m4.s_2 transportContext);

    void O(Iterable events);

    void h(Iterable events);

    void X(long timestampMs, m4.s_2 transportContext);

    int cleanUp();
}
