/*
 * Adds horizontal gaps of dimen_spacing_xxs to items of a PopularPromptsAdapter. The first item
 * gets space only on its right, the last only on its left, and the rest on both sides.
 * Neighbouring items are therefore separated by twice the spacing, and the list edges get none.
 */
package app.main.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.openchat.gpt3ai.R;
import kotlin.jvm.internal.Intrinsics;

public final class PopularPromptSpacingDecoration extends RecyclerView.ItemDecoration {
    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        int lastPosition;
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(view);
        if (holder != null && holder.getBindingAdapter() instanceof PopularPromptsAdapter) {
            int spacing = (int) view.getContext().getResources().getDimension(R.dimen.dimen_spacing_xxs);
            // The last position comes from the RecyclerView's top-level adapter, while the item
            // position is relative to its binding adapter; the two agree when they are the same
            // adapter.
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            if (adapter == null) {
                lastPosition = -1;
            } else {
                lastPosition = adapter.getItemCount() + -1;
            }
            int position = holder.getBindingAdapterPosition();
            // With a single item, the position 0 branch is taken first, so that item gets right
            // spacing only.
            if (position == 0) {
                rect.set(0, 0, spacing, 0);
            } else if (position == lastPosition) {
                rect.set(spacing, 0, 0, 0);
            } else {
                rect.set(spacing, 0, spacing, 0);
            }
        }
    }
}
