/*
 * Routes clicks from item views of two adapters to their callbacks, choosing the branch by kind: 0
 * for a CategoryAdapter holder and any other value for a PopularPromptsAdapter holder. The owner
 * and holder must match the kind, or the casts in onClick throw ClassCastException.
 */
package app.main.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.main.model.PromptItem;
import androidx.recyclerview.widget.ListAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ItemClickListener implements View.OnClickListener {
    /**
     * CategoryAdapter passes 0; onClick does no other check before casting owner and holder.
     */
    public final int kind;
    public final ListAdapter owner;
    public final RecyclerView.ViewHolder holder;
    public ItemClickListener(ListAdapter adapter, RecyclerView.ViewHolder holder, int kind) {
        this.kind = kind;
        this.owner = adapter;
        this.holder = holder;
    }
    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                CategoryAdapter categoryAdapter = (CategoryAdapter) this.owner;
                CategoryAdapter.CategoryViewHolder categoryHolder = (CategoryAdapter.CategoryViewHolder) this.holder;
                Intrinsics.checkNotNullParameter(categoryAdapter, "this$0");
                Intrinsics.checkNotNullParameter(categoryHolder, "this$1");
                // holder.getBindingAdapterPosition() is read at click time rather than captured
                // when the listener was made, so it follows the holder after rebinding.
                categoryAdapter.onItemClick.invoke(Integer.valueOf(categoryHolder.getBindingAdapterPosition()));
                return;
            default:
                PopularPromptsAdapter promptsAdapter = (PopularPromptsAdapter) this.owner;
                PopularPromptsAdapter.PopularPromptViewHolder promptHolder = (PopularPromptsAdapter.PopularPromptViewHolder) this.holder;
                Intrinsics.checkNotNullParameter(promptsAdapter, "this$0");
                Intrinsics.checkNotNullParameter(promptHolder, "this$1");
                // Unlike the category branch, this branch passes the item itself, looked up in the
                // adapter's current list, rather than its position.
                Function1<PromptItem, Unit> callback = promptsAdapter.onPromptClicked;
                PromptItem promptItem = promptsAdapter.getItem(promptHolder.getBindingAdapterPosition());
                // A null list entry fails here with an exception that names the getItem call,
                // before the callback runs.
                Intrinsics.checkNotNullExpressionValue(promptItem, "getItem(bindingAdapterPosition)");
                callback.invoke(promptItem);
                return;
        }
    }
}
