// Stand-in for an R8 outline merged into androidx.appcompat (not public), shrunk a0_2: b(s, i) is s + i.
package androidx.appcompat.widget;

public final class a0_2 {
    public static String b(String s, int i) {
        return s + i;
    }
}
