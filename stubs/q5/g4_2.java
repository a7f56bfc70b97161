// Stand-in for GMS measurement's hermetic file overrides (not served), shrunk q5.g4_2: a maps group -> key -> value.
package q5;

import java.util.HashMap;

public final class g4_2 {
    public final HashMap a;

    public g4_2(HashMap a) {
        this.a = a;
    }
}
