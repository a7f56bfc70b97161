/*
 * Click handler for a row of PopularPromptsAdapter. It fetches the row's present item from that
 * adapter and passes it to the adapter's favourite callback.
 */
package app.click;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.main.model.PromptItem;
import app.main.ui.PopularPromptsAdapter;

import kotlin.jvm.internal.Intrinsics;

/**
 * The heart of a popular prompt row: passes the item at the holder's current position to the
 * adapter's onFavouriteClicked. Only kind 1 exists.
 */
public final class HolderClickListener implements View.OnClickListener {
    public final int kind;
    public final PopularPromptsAdapter owner;
    public final RecyclerView.ViewHolder holder;

    public HolderClickListener(int kind, PopularPromptsAdapter adapter, RecyclerView.ViewHolder holder) {
        this.kind = kind;
        this.owner = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // The binding position is taken when the click happens, so a row shifted by later list
        // changes still yields the item it now shows.
        PromptItem promptItem = this.owner.getItem(this.holder.getBindingAdapterPosition());
        // A null item throws here, so the callback never receives null.
        Intrinsics.checkNotNullExpressionValue(promptItem, "getItem(bindingAdapterPosition)");
        this.owner.onFavouriteClicked.invoke(promptItem);
    }
}
