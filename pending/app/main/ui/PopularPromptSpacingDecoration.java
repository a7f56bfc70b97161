package app.main.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.openchat.gpt3ai.R;

/**
 * Horizontal gaps only. The first item gets just a right gap and the last just a left gap. Inner
 * items get xxs on both sides, so neighbours are 2 × xxs apart. A single item takes the first-item
 * rule.
 */
public final class PopularPromptSpacingDecoration extends RecyclerView.k_2 {
    @Override // androidx.recyclerview.widget.RecyclerView.k_2
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.w state) {
        int lastPosition;
        p9.f_2.f(rect, "outRect");
        p9.f_2.f(view, "view");
        p9.f_2.f(recyclerView, "parent");
        p9.f_2.f(state, "state");
        RecyclerView.z_2 holder = recyclerView.C(view);
        // Views from other adapters keep their current offsets untouched.
        if (holder != null && holder.s instanceof PopularPromptsAdapter) {
            int spacing = (int) view.getContext().getResources().getDimension(R.dimen.dimen_spacing_xxs);
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            if (adapter == null) {
                lastPosition = -1;
            } else {
                lastPosition = adapter.getItemCount() + -1;
            }
            int c = holder.c();
            if (c == 0) {
                rect.set(0, 0, spacing, 0);
            } else if (c == lastPosition) {
                rect.set(spacing, 0, 0, 0);
            } else {
                rect.set(spacing, 0, spacing, 0);
            }
        }
    }
}
