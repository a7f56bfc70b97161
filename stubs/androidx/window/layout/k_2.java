// Stand-in for androidx.window's window backend (internal), shrunk k_2; b_2 wraps a layout-info callback c.
package androidx.window.layout;

import androidx.core.util.Consumer;

public final class k_2 {
    public static final class b_2 {
        public final Consumer<q_2> c;

        public b_2(Consumer<q_2> callback) {
            this.c = callback;
        }
    }
}
