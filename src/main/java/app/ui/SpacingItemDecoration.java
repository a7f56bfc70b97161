/*
 * Adds vertical gaps between RecyclerView items. Inner items get half the spacing above and below,
 * so neighbouring items end up one full spacing apart. The first item uses its own top gap, and
 * the last item gets a full spacing below.
 */
package app.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int topSpacing;
    public final int spacing;

    public SpacingItemDecoration(int topSpacing, int spacing) {
        super();
        this.topSpacing = topSpacing;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int bottom;
        int position = parent.getChildAdapterPosition(view);
        // Position 0 is checked first, so when the list holds a single item it gets the first-item
        // gaps and never the last-item bottom gap.
        if (position == 0) {
            outRect.top = this.topSpacing;
            bottom = this.spacing / 2;
        } else if (position == state.getItemCount() - 1) {
            bottom = this.spacing;
            outRect.top = bottom / 2;
        } else {
            outRect.top = this.spacing / 2;
            bottom = this.spacing / 2;
        }
        outRect.bottom = bottom;
    }
}
