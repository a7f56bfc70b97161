/*
 * Static entry points for setting view bounds and transition alpha, all delegating to one shared
 * implementation chosen once by SDK level when the class loads. ViewUtilsQ is used from API 29 (Q)
 * on and ViewUtilsDefault below that. TRANSITION_ALPHA exposes the same alpha calls as a Property
 * so animators can drive them.
 */
package app.view.compat;

import android.graphics.Rect;
import android.os.Build;
import android.util.Property;
import android.view.View;

import androidx.core.view.ViewCompat;

public final class ViewUtils {
    /**
     * Chosen once in static initialization, so every call in the process goes through the same
     * object.
     */
    public static final ViewUtilsDefault impl =
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                    ? new ViewUtilsQ()
                    : new ViewUtilsDefault();
    public static void setLeftTopRightBottom(View view,
                                             int left, int top, int right, int bottom) {
        impl.setLeftTopRightBottom(view, left, top, right, bottom);
    }
    public static final Property<View, Float> TRANSITION_ALPHA = new Property<View, Float>(Float.class, "translationAlpha") {
        @Override
        public Float get(View view) {
            return impl.getTransitionAlpha(view);
        }
        @Override
        public void set(View view, Float alpha) {
            // A null Float is unboxed here and throws NullPointerException.
            impl.setTransitionAlpha(view, alpha);
        }
    };

    static {
        // The clip bounds property is built here but not kept.
        new Property<View, Rect>(android.graphics.Rect.class, "clipBounds") {
            @Override
            public Rect get(View view) {
                return ViewCompat.getClipBounds(view);
            }
            @Override
            public void set(View view, Rect clipBounds) {
                ViewCompat.setClipBounds(view, clipBounds);
            }
        };
    }
}
