// Stand-in for GMS measurement's upload component base (not served; no shrunk name reaches the code): building
// one counts it on the manager (H), i() initializes it once and counts that (I).
package w5;

public abstract class UploadComponent {
    public final i7_2 manager;
    boolean initialized;

    UploadComponent(i7_2 manager) {
        this.manager = manager;
        manager.H++;
    }

    public void i() {
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        initialized = true;
        manager.I++;
    }
}
