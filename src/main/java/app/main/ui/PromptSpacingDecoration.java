/*
 * Applies one of two spacing rules, chosen by mode at construction. Mode 0 gives rows from a
 * NavigateToSearch adapter dimen_spacing_m on the left and right and dimen_spacing_xs below. Any
 * other mode spaces rows from a PromptsAdapter: m on both sides, and xs between rows, with none
 * above the first row and none below the last. Rows from other adapters keep their offsets.
 */
package app.main.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.openchat.gpt3ai.R;
import kotlin.jvm.internal.Intrinsics;

public final class PromptSpacingDecoration extends RecyclerView.ItemDecoration {
    /**
     * 0 selects the search-label rule; any other value selects the prompt-list rule.
     */
    public final int mode;

    public PromptSpacingDecoration(int mode) {
        super();
        this.mode = mode;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(outRect, "outRect");
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(parent, "parent");
                Intrinsics.checkNotNullParameter(state, "state");
                RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
                if (holder != null && holder.getBindingAdapter() instanceof NavigateToSearch) {
                    final int spacing = (int) view.getContext().getResources().getDimension(R.dimen.dimen_spacing_m);
                    outRect.set(spacing, 0, spacing, (int) view.getContext().getResources().getDimension(R.dimen.dimen_spacing_xs));
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(outRect, "outRect");
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(parent, "parent");
                Intrinsics.checkNotNullParameter(state, "state");
                RecyclerView.ViewHolder promptHolder = parent.getChildViewHolder(view);
                if (promptHolder != null && promptHolder.getBindingAdapter() instanceof PromptsAdapter) {
                    int verticalSpacing = (int) view.getContext().getResources().getDimension(R.dimen.dimen_spacing_xs);
                    int horizontalSpacing = (int) view.getContext().getResources().getDimension(R.dimen.dimen_spacing_m);
                    // Example: five prompts with no other adapter give lastPosition 4. Row 0 gets
                    // xs below, rows 1 to 3 get xs above and below, and row 4 gets xs above, so
                    // neighbouring rows sit two xs apart.
                    RecyclerView.Adapter adapter = parent.getAdapter();
                    int lastPosition = -1;
                    if (adapter != null) {
                        lastPosition = adapter.getItemCount() + -1;
                    }
                    int position = promptHolder.getBindingAdapterPosition();
                    // A single row takes this branch first, so it gets spacing below only. During
                    // removal getBindingAdapterPosition can return RecyclerView.NO_POSITION (-1),
                    // which lands in the middle case unless lastPosition is also -1.
                    if (position == 0) {
                        outRect.set(horizontalSpacing, 0, horizontalSpacing, verticalSpacing);
                        return;
                    } else if (position == lastPosition) {
                        outRect.set(horizontalSpacing, verticalSpacing, horizontalSpacing, 0);
                        return;
                    } else {
                        outRect.set(horizontalSpacing, verticalSpacing, horizontalSpacing, verticalSpacing);
                        return;
                    }
                }
                return;
        }
    }
}
