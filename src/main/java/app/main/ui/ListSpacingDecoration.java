package app.main.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.openchat.gpt3ai.R;
import kotlin.jvm.internal.Intrinsics;

public final class ListSpacingDecoration extends RecyclerView.ItemDecoration {
    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(view);
        // Only rows whose holder's binding adapter is a NavigateToHistory get spacing: m on left, top and right,
        // and xs below. Other rows keep their offsets.
        if (holder != null && holder.getBindingAdapter() instanceof NavigateToHistory) {
            int spacing = (int) view.getContext().getResources().getDimension(R.dimen.dimen_spacing_m);
            rect.set(spacing, spacing, spacing, (int) view.getContext().getResources().getDimension(R.dimen.dimen_spacing_xs));
        }
    }
}
