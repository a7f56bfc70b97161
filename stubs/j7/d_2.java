// Stand-in for Firebase's ComponentFactory (not served), shrunk j7.d_2: c builds a component from the container.
package j7;

public interface d_2<T> {
    T c(r_2 container);
}
