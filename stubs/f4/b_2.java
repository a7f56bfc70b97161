// Stand-in for DataTransport's Provider interface (not served), under its shrunk name f4.b_2.
package f4;

public interface b_2<T> {
    T get();
}
