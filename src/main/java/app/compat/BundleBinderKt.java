/*
 * Static helper that stores an IBinder in a Bundle under a key.
 */
package app.compat;

import android.os.Bundle;
import android.os.IBinder;

public final class BundleBinderKt {
    public static final void putBinder(Bundle bundle, String key, IBinder binder) {
        bundle.putBinder(key, binder);
    }
}
