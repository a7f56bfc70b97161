/*
 * One click listener class whose behavior is picked by kind, with two untyped payload fields whose
 * meaning depends on that kind. For kind 0, first is a NavController and second an
 * AppBarConfiguration. Otherwise first is a PromptsAdapter and second the clicked view holder.
 */
package app.navigation;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import app.main.ui.PromptsAdapter;

import kotlin.Unit;

import androidx.customview.widget.Openable;

import app.main.model.PromptItem;

import java.util.Set;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/* Kind 0 handles a navigate-up click; any other kind forwards a click on a prompt item. */
public final class NavigationClickListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public NavigationClickListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                NavController navController = (NavController) first;
                AppBarConfiguration configuration = (AppBarConfiguration) second;
                Intrinsics.checkNotNullParameter(navController, "$navController");
                Intrinsics.checkNotNullParameter(configuration, "$configuration");
                Openable drawerLayout = configuration.drawerLayout;
                NavDestination destination = navController.getCurrentDestination();
                Set<Integer> topLevelIds = configuration.topLevelDestinationIds;
                // On a top-level destination with a drawer configured, the click opens the drawer
                // instead of navigating; for example, with topLevelIds {A} at destination A, the
                // drawer opens.
                if (drawerLayout != null && destination != null && DestinationMatcher.matchesAny(destination, topLevelIds)) {
                    drawerLayout.open();
                } else if (!navController.navigateUp()) {
                    AppBarConfiguration.FallbackListener fallbackListener = configuration.fallbackListener;
                    if (fallbackListener != null) {
                        fallbackListener.onFallback();
                    }
                }
                return;
            default:
                // These casts throw ClassCastException if the constructor was given objects that
                // don't fit this kind.
                PromptsAdapter adapter = (PromptsAdapter) first;
                PromptsAdapter.PromptViewHolder viewHolder = (PromptsAdapter.PromptViewHolder) second;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(viewHolder, "this$1");
                Function1<PromptItem, Unit> onPromptClicked = adapter.onPromptClicked;
                // The item is looked up at click time through getBindingAdapterPosition, so the
                // item shown now is passed even if the list changed since binding.
                PromptItem item = adapter.getItem(viewHolder.getBindingAdapterPosition());
                Intrinsics.checkNotNullExpressionValue(item, "getItem(bindingAdapterPosition)");
                onPromptClicked.invoke(item);
                return;
        }
    }
}
