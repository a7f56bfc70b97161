// Stand-in for a GMS measurement upload helper (not served), shrunk w5.r3_2: knows its manager.
package w5;

public final class r3_2 {
    public final i7_2 manager;

    public r3_2(i7_2 manager) {
        this.manager = manager;
    }
}
