// Stand-in for fragment 1.4's FragmentStrictMode (the served fragment 1.3.6 predates strict mode); b_2 is its
// Policy.
package androidx.fragment.app.strictmode;

public final class FragmentStrictMode {
    /**
     * Empty here; the fragment library's Policy holds penalty flags, a listener and allowed
     * violations.
     */
    public static final class b_2 {
    }
}
