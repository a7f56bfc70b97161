// Stand-in for a GMS measurement upload component (not served), shrunk w5.c7_2.
package w5;

public final class c7_2 extends UploadComponent {
    public c7_2(i7_2 manager) {
        super(manager);
    }
}
