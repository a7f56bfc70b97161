/*
 * Adds horizontal gaps between RecyclerView items, sized by the dimen_spacing_xxs dimension, on
 * each side that faces a neighbour. Top and bottom offsets stay zero.
 */
package app.main.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.openchat.gpt3ai.R;
import kotlin.jvm.internal.Intrinsics;

public final class SpacingDecoration extends RecyclerView.ItemDecoration {
    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
        if (holder != null) {
            float dimension = view.getContext().getResources().getDimension(R.dimen.dimen_spacing_xxs);
            RecyclerView.Adapter adapter = parent.getAdapter();
            // With no adapter, lastPosition is -1, so a holder at position -1 gets only left
            // spacing.
            int lastPosition = adapter == null ? -1 : adapter.getItemCount() - 1;
            // NO_POSITION (-1), as during some animations, falls to the middle case whenever an
            // adapter is set.
            int position = holder.getBindingAdapterPosition();
            // The pixel dimension is truncated toward zero, so 5.75 becomes 5.
            int spacing = (int) dimension;
            // The first item gets spacing only after it, the last only before it.
            if (position == 0) {
                outRect.set(0, 0, spacing, 0);
            } else if (position == lastPosition) {
                outRect.set(spacing, 0, 0, 0);
            } else {
                // Two neighbours end up twice the spacing apart: with 4 px, item 0's right 4 plus
                // item 1's left 4 gives 8. A single-item list takes the first branch only.
                outRect.set(spacing, 0, spacing, 0);
            }
        }
    }
}
