// Stand-in for an R8 outline merged into androidx.activity (not public), under its shrunk name f_2:
// g(s) starts a StringBuilder with s.
package androidx.activity;

public final class f_2 {
    public static StringBuilder g(String s) {
        return new StringBuilder(s);
    }
}
