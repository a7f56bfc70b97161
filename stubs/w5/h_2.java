// Stand-in for GMS measurement's local event store (not served), shrunk w5.h_2: P() drops the rows a previous run
// left behind.
package w5;

import java.util.ArrayList;
import java.util.List;

public final class h_2 extends UploadComponent {
    public final List<Object> rows = new ArrayList<>();

    public h_2(i7_2 manager) {
        super(manager);
    }

    public void P() {
        rows.clear();
    }
}
