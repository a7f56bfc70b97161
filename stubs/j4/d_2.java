// Stand-in for DataTransport's Transformer (not served), under its shrunk name j4.d_2.
package j4;

public interface d_2<T, U> {
    U apply(T t);
}
