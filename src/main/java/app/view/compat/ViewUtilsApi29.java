/*
 * Sets all four view bounds in one call through View.setLeftTopRightBottom.
 */
package app.view.compat;

import android.annotation.SuppressLint;
import android.view.View;

public class ViewUtilsApi29 extends ViewUtilsMatrix {
    /**
     * Static, so after one NoSuchMethodError every instance skips the call, and the bounds are
     * then left as they were.
     */
    public static boolean leftTopRightBottomAvailable = true;
    @SuppressLint("NewApi")
    public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        if (leftTopRightBottomAvailable) {
            try {
                view.setLeftTopRightBottom(left, top, right, bottom);
            } catch (NoSuchMethodError e) {
                leftTopRightBottomAvailable = false;
            }
        }
    }
}
