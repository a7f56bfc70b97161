/*
 * Click handler for a prompt list row. It looks up the row's current item in PromptsAdapter and
 * hands it to the adapter's favourite callback.
 */
package app.action;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.main.model.PromptItem;
import app.main.ui.PromptsAdapter;

import kotlin.jvm.internal.Intrinsics;

/**
 * The heart of a prompt row: passes the item at the holder's current position to the adapter's
 * onFavouriteClicked. Only kind 1 exists.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final PromptsAdapter owner;
    public final RecyclerView.ViewHolder holder;
    public final int kind;

    public ActionClickListener(PromptsAdapter adapter, RecyclerView.ViewHolder holder, int kind) {
        this.owner = adapter;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // The position is read at click time, not at bind time, so a row that has moved since
        // binding still reports its own item.
        PromptItem promptItem = this.owner.getItem(this.holder.getBindingAdapterPosition());
        // Throws before the callback runs if getItem returns null.
        Intrinsics.checkNotNullExpressionValue(promptItem, "getItem(bindingAdapterPosition)");
        this.owner.onFavouriteClicked.invoke(promptItem);
    }
}
