// Stand-in for Material's MaterialDivider (added in Material 1.5, whose resources the build's API-29
// aapt cannot link): a one-pixel-high view in the divider colour.
package com.google.android.material.divider;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class MaterialDivider extends View {
    public MaterialDivider(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Always grey whatever the attributes, while Material reads dividerColor and
        // dividerThickness from them.
        setBackgroundColor(Color.LTGRAY);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), 1);
    }
}
