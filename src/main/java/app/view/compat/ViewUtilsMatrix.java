/*
 * Converts a matrix between a view's local and global coordinates, with each direction guarded by
 * its own flag that turns off after a NoSuchMethodError.
 */
package app.view.compat;

import android.annotation.SuppressLint;
import android.graphics.Matrix;
import android.view.View;

public class ViewUtilsMatrix extends ViewUtilsBase {
    /**
     * The flags are separate, so a failure in one direction leaves the other working, and once a
     * flag is off the matrix is left unchanged.
     */
    public static boolean transformToGlobalAvailable = true;
    public static boolean transformToLocalAvailable = true;
    @SuppressLint("NewApi")
    public void transformToLocal(View view, Matrix matrix) {
        if (transformToLocalAvailable) {
            try {
                view.transformMatrixToLocal(matrix);
            } catch (NoSuchMethodError e) {
                transformToLocalAvailable = false;
            }
        }
    }
    @SuppressLint("NewApi")
    public void transformToGlobal(View view, Matrix matrix) {
        if (transformToGlobalAvailable) {
            try {
                view.transformMatrixToGlobal(matrix);
            } catch (NoSuchMethodError e) {
                transformToGlobalAvailable = false;
            }
        }
    }
}
