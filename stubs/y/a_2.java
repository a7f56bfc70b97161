// Stand-in for androidx.core's ContextCompat under its shrunk name y.a_2, whose members here are not
// public: its lock object and the drawable lookup, which hands on to ContextCompat.
package y;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public final class a_2 {
    public static final Object a = new Object();

    public static final class b_2 {
        public static Drawable b(Context context, int id) {
            return ContextCompat.getDrawable(context, id);
        }
    }
}
