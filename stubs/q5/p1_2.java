// Stand-in for GMS measurement's event listener proxy (not served), shrunk q5.p1_2: wraps the app's listener.
package q5;

public final class p1_2 {
    public final w5.b5_2 listener;

    public p1_2(w5.b5_2 listener) {
        this.listener = listener;
    }
}
