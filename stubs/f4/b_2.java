// Stand-in for DataTransport's Provider interface (not served), under its shrunk name f4.b_2: a
// Dagger-style provider, so it is also a javax.inject.Provider.
package f4;

public interface b_2<T> extends javax.inject.Provider {
    T get();
}
