// Stand-in for Dagger's Provider (javax.inject-style, not on the class path here): get() gives the value.
package app.di;

public interface Provider<T> {
    T get();
}
