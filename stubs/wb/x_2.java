// Stand-in for Crashlytics' default settings transform (not served), shrunk wb.x_2: parses like the v3
// transform a1.d_2 it extends.
package wb;

public final class x_2 extends a1.d_2 {
}
