// Stand-in for Firebase's LibraryVersionComponent (not served), under its shrunk name p8.g_2: only
// its version-extractor interface.
package p8;

public final class g_2 {
    public interface a_2<T> {
        String d(T t);
    }
}
