// Stand-in for DataTransport's R8 lambda eventStore::cleanUp (not served), shrunk i3.a_2: a critical section.
package i3;

public final class a_2 implements u4.a_2.a_3 {
    private final t4.d_2 eventStore;

    public a_2(t4.d_2 eventStore) {
        this.eventStore = eventStore;
    }

    @Override
    public Object d() {
        return eventStore.cleanUp();
    }
}
