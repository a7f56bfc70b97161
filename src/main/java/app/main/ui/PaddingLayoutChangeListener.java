/*
 * Keeps the prompts list's bottom padding equal to the measured height of the view this listener
 * is registered on, updating it after every layout change of that view so the list content can
 * scroll clear of it. The other three padding sides are kept as they are.
 */
package app.main.ui;

import android.view.View;

import com.cyridex.feature_main_screen.presentation.PromptsFragment;
import kotlin.jvm.internal.Intrinsics;

public final class PaddingLayoutChangeListener implements View.OnLayoutChangeListener {
    public final PromptsFragment fragment;

    public PaddingLayoutChangeListener(PromptsFragment promptsFragment) {
        this.fragment = promptsFragment;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        PromptsFragment promptsFragment = this.fragment;
        Intrinsics.checkNotNullParameter(promptsFragment, "this$0");
        View recyclerView = promptsFragment.getBinding().promptsRecyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.promptsRecyclerView");
        // Uses the measured height rather than bottom minus top, so the value comes from the
        // latest measure pass.
        recyclerView.setPadding(recyclerView.getPaddingLeft(), recyclerView.getPaddingTop(), recyclerView.getPaddingRight(), view.getMeasuredHeight());
    }
}
