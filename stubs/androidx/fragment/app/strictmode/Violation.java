// Stand-in for fragment 1.4's strict-mode Violation (the served fragment 1.3.6 predates strict mode; 1.4 needs
// compileSdk 31): a RuntimeException raised against a fragment.
package androidx.fragment.app.strictmode;

import androidx.fragment.app.Fragment;

public class Violation extends RuntimeException {
    public final Fragment fragment;

    public Violation(Fragment fragment, String message) {
        super(message);
        this.fragment = fragment;
    }
}
