// Stand-in for Material's RadialViewGroup (package-private in the library): k() lays its children out
// again around the centre.
package com.google.android.material.timepicker;

import android.content.Context;
import android.widget.FrameLayout;

public class e_2 extends FrameLayout {
    public e_2(Context context) {
        super(context);
    }

    public void k() {
        // Only requests layout, while RadialViewGroup first re-constrains its children around the
        // centre.
        requestLayout();
    }
}
