// Stand-in for Firebase's inject Provider (not served), under its shrunk name h8.b_2.
package h8;

public interface b_2<T> {
    T get();
}
