// Stand-in for GMS measurement's upload task holder (not served), shrunk w5.x4_2: a is the upload service.
package w5;

public final class x4_2 {
    public final i7_2 a;

    public x4_2(i7_2 a) {
        this.a = a;
    }
}
