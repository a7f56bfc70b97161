// Stand-in for GMS measurement's parameter utilities (not served), shrunk w5.o7_2: name and value checks, bundle
// puts, error events ("_err" with the code) and boolean answers to a receiver.
package w5;

import android.os.Bundle;
import android.os.Parcelable;

import java.util.ArrayList;

public final class o7_2 {
    public static boolean R(String name) {
        return name.startsWith("_") || name.startsWith("firebase_") || name.startsWith("google_") || name.startsWith("ga_");
    }

    public static boolean P(Object value) {
        return value instanceof Parcelable[] || value instanceof ArrayList || value instanceof Bundle;
    }

    public static void w(g1.t_2 callback, String appId, int errorCode, String param, String value, int length) {
        Bundle error = new Bundle();
        error.putLong("_err", errorCode);
        if (param != null) {
            error.putString("_ev", param);
            error.putLong("_el", length);
        }
        if (callback != null) {
            callback.logEvent("auto", "_err", error);
        }
    }

    public boolean L(String kind, String name, int maxLength, Object value) {
        return !(value instanceof String) || ((String) value).codePointCount(0, ((String) value).length()) <= maxLength;
    }

    public void x(Bundle bundle, String key, Object value) {
        if (value instanceof Long) {
            bundle.putLong(key, (Long) value);
        } else if (value instanceof String) {
            bundle.putString(key, (String) value);
        } else if (value instanceof Double) {
            bundle.putDouble(key, (Double) value);
        }
    }

    public void y(q5.s0_2 receiver, boolean value) {
        Bundle answer = new Bundle();
        answer.putBoolean("r", value);
        receiver.send(answer);
    }
}
