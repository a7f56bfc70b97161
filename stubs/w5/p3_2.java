// Stand-in for a GMS measurement upload component (not served), shrunk w5.p3_2: kind picks its job.
package w5;

public final class p3_2 extends UploadComponent {
    public final int kind;

    public p3_2(i7_2 manager, int kind) {
        super(manager);
        this.kind = kind;
    }
}
