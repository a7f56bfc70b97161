// Stand-in for an R8-merged helper class of the original build (not a library anyone serves): the
// Crashlytics logger it holds writes to the Android log.
package j5;

import android.util.Log;

public final class a_2 {
    /** The Crashlytics logger: t() logs at debug level, Y() a warning. */
    public static final a_2 h0 = new a_2();

    public void t(String message) {
        Log.d("FirebaseCrashlytics", message);
    }

    public void Y(String message, Throwable throwable) {
        Log.w("FirebaseCrashlytics", message, throwable);
    }
}
