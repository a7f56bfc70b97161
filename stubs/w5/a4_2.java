// Stand-in for a GMS measurement upload helper (not served), shrunk w5.a4_2: knows its manager.
package w5;

public final class a4_2 {
    public final i7_2 manager;

    public a4_2(i7_2 manager) {
        this.manager = manager;
    }
}
