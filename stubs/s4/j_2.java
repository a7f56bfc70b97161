// Stand-in for a DataTransport uploader task holder (not served), under its shrunk name s4.j_2: the
// critical section it runs.
package s4;

public final class j_2 {
    public final u4.a_2.a_3 i;

    public j_2(u4.a_2.a_3 section) {
        this.i = section;
    }
}
