// Stand-in for GMS basement's Preconditions under the name the library copy uses: hands on to the served one.
package app.gmsclient;

import com.google.android.gms.common.internal.Preconditions;

public final class Checks {
    public static Object checkNotNull(Object value) {
        return Preconditions.checkNotNull(value);
    }
}
