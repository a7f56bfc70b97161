/*
 * Reads and writes a view's transition alpha and switches to plain alpha once the transition-alpha
 * methods are found to be missing.
 */
package app.view.compat;

import android.annotation.SuppressLint;
import android.view.View;

public class ViewUtilsBase extends ac.b_2 {
    /**
     * Shared by the getter, the setter and all instances, so one NoSuchMethodError from either
     * method sends both to getAlpha and setAlpha from then on.
     */
    public static boolean transitionAlphaAvailable = true;
    @SuppressLint("NewApi")
    public float getTransitionAlpha(View view) {
        if (transitionAlphaAvailable) {
            try {
                return view.getTransitionAlpha();
            } catch (NoSuchMethodError e) {
                transitionAlphaAvailable = false;
            }
        }
        // Reached when the flag was already false and right after the first failure, so the
        // failing call still returns a value.
        return view.getAlpha();
    }
    @SuppressLint("NewApi")
    public void setTransitionAlpha(View view, float alpha) {
        if (transitionAlphaAvailable) {
            try {
                view.setTransitionAlpha(alpha);
                return;
            } catch (NoSuchMethodError e) {
                transitionAlphaAvailable = false;
            }
        }
        view.setAlpha(alpha);
    }
}
