// Stand-in for an androidx.core interface under the shrunk name j0.d_2 (not identified): no member
// of it is called, so it is empty.
package j0;

public interface d_2 {
}
