// Stand-in for GMS basement's Preconditions under its shrunk name f5.g_2: hands on to the served one.
package f5;

import com.google.android.gms.common.internal.Preconditions;

public final class g_2 {
    public static String e(String value) {
        return Preconditions.checkNotEmpty(value);
    }

    public static Object h(Object value) {
        return Preconditions.checkNotNull(value);
    }

    public static void j(boolean state, String message) {
        Preconditions.checkState(state, message);
    }
}
