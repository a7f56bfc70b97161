// Stand-in for a GMS base API call holder (not served), shrunk e5.f0_2: g is its callbacks.
package e5;

public final class f0_2 {
    public final e0_2 g;

    public f0_2(e0_2 g) {
        this.g = g;
    }
}
