// Stand-in for Firebase's ComponentFactory (not served), under its shrunk name j7.d_2.
package j7;

public interface d_2<T> {
    T c(r_2 container);
}
