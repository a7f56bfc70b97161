// Stand-in for Firebase's LibraryVersionComponent (not served), shrunk p8.g_2; a_2 is its VersionExtractor:
// d gives a library version from a context.
package p8;

public final class g_2 {
    public interface a_2<T> {
        String d(T context);
    }
}
