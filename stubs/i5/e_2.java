// Stand-in for GMS basement's default clock (DefaultClock, shrunk i5.e_2); callers read System time themselves.
package i5;

public final class e_2 {
}
