// Stand-in for GMS measurement's upload state (not served), shrunk w5.p6_2: A is the first-open time.
package w5;

public final class p6_2 extends UploadComponent {
    public final u3_2 A = new u3_2();

    public p6_2(i7_2 manager) {
        super(manager);
    }
}
