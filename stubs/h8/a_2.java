// Stand-in for Firebase's inject Deferred (not served), under its shrunk name h8.a_2: only its
// handler interface, called when the provider becomes available.
package h8;

public interface a_2<T> {
    interface a_3<T> {
        void b(b_2<T> provider);
    }
}
