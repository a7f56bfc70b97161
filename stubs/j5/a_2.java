// Stand-in for an R8-merged helper class of the original build (not a library anyone serves): each
// member hands on to the public library call it stood for.
package j5;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class a_2 {
    public static <T extends View> T u(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
