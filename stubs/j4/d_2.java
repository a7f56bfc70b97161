// Stand-in for DataTransport's Transformer (not served), shrunk j4.d_2: apply turns a value into another.
package j4;

public interface d_2<T, U> {
    U apply(T value);
}
