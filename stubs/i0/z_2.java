// Stand-in for androidx.core ViewCompat (shrunk i0.z_2); f_2 is its package-private Api18Impl: clip bounds.
package i0;

import android.graphics.Rect;
import android.view.View;

public final class z_2 {
    public static final class f_2 {
        public static Rect a(View view) {
            return view.getClipBounds();
        }

        public static void c(View view, Rect clipBounds) {
            view.setClipBounds(clipBounds);
        }
    }
}
