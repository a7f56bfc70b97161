// Stand-in for GMS sign-in options (not served), shrunk x5.a_2: a is the default options.
package x5;

public final class a_2 {
    public static final a_2 a = new a_2();
}
