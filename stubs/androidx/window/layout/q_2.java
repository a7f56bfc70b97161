// Stand-in for androidx.window's WindowLayoutInfo (shrunk q_2; every window release needs compileSdk 31).
package androidx.window.layout;

public final class q_2 {
}
