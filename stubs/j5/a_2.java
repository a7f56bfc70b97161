// Stand-in for an R8-merged helper class of the original build (not a library anyone serves): each
// member hands on to the public library call it stood for; v0 is R.styleable.MotionHelper.
package j5;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import com.openchat.gpt3ai.R;

public final class a_2 {
    public static final int[] v0 = R.styleable.MotionHelper;

    public static <T extends View> T u(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
