// Stand-in for a library class under the shrunk name ec.s_2 (not public): a Provider in
// MultiTypeDelegate hands out a new one on each get().
package ec;

public final class s_2 {
}
