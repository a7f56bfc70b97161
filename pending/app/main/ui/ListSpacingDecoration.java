package app.main.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.openchat.gpt3ai.R;

public final class ListSpacingDecoration extends RecyclerView.k_2 {
    @Override // androidx.recyclerview.widget.RecyclerView.k_2
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.w state) {
        p9.f_2.f(rect, "outRect");
        p9.f_2.f(view, "view");
        p9.f_2.f(recyclerView, "parent");
        p9.f_2.f(state, "state");
        RecyclerView.z_2 holder = recyclerView.C(view);
        // Only rows whose holder's s is a NavigateToHistory get spacing: m on left, top and right,
        // and xs below. Other rows keep their offsets.
        if (holder != null && holder.s instanceof NavigateToHistory) {
            int spacing = (int) view.getContext().getResources().getDimension(R.dimen.dimen_spacing_m);
            rect.set(spacing, spacing, spacing, (int) view.getContext().getResources().getDimension(R.dimen.dimen_spacing_xs));
        }
    }
}
