// Stand-in for an R8-merged helper class of the original build (not a library anyone serves): each
// member hands on to the public library call it stood for; v0 is R.styleable.MotionHelper.
package j5;

import android.util.Log;
import android.view.View;

import androidx.viewbinding.ViewBindings;

import com.openchat.gpt3ai.R;

import kotlin.comparisons.ComparisonsKt;

public final class a_2 {
    public static final int[] v0 = R.styleable.MotionHelper;

    /** The Crashlytics logger: t() logs at debug level, Y() a warning. */
    public static final a_2 h0 = new a_2();

    public static int r(Comparable a, Comparable b) {
        return ComparisonsKt.compareValues(a, b);
    }

    public void t(String message) {
        Log.d("FirebaseCrashlytics", message);
    }

    public void Y(String message, Throwable throwable) {
        Log.w("FirebaseCrashlytics", message, throwable);
    }

    public static <T extends View> T u(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
