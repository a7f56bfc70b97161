package app.main.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import model.PromptItem;

/**
 * Kind 0 expects a CategoryAdapter with its CategoryViewHolder. Any other kind expects the
 * PopularPromptsAdapter pair. A mismatched pair fails with ClassCastException only when clicked.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final androidx.recyclerview.widget.w owner;
    public final RecyclerView.z_2 holder;
    public ItemClickListener(androidx.recyclerview.widget.w adapter, RecyclerView.z_2 vh, int kind) {
        this.kind = kind;
        this.owner = adapter;
        this.holder = vh;
    }
    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                CategoryAdapter categoryAdapter = (CategoryAdapter) this.owner;
                CategoryAdapter.CategoryViewHolder categoryHolder = (CategoryAdapter.CategoryViewHolder) this.holder;
                p9.f_2.f(categoryAdapter, "this$0");
                p9.f_2.f(categoryHolder, "this$1");
                // holder.c() is read at click time rather than captured when the listener was
                // made, so it follows the holder after rebinding.
                categoryAdapter.onItemClick.invoke(Integer.valueOf(categoryHolder.c()));
                return;
            default:
                PopularPromptsAdapter promptsAdapter = (PopularPromptsAdapter) this.owner;
                PopularPromptsAdapter.PopularPromptViewHolder promptHolder = (PopularPromptsAdapter.PopularPromptViewHolder) this.holder;
                p9.f_2.f(promptsAdapter, "this$0");
                p9.f_2.f(promptHolder, "this$1");
                o9.l<PromptItem, f9.e_2> callback = promptsAdapter.onPromptClicked;
                PromptItem promptItem = (PromptItem) promptsAdapter.u(promptHolder.c());
                p9.f_2.e(promptItem, "getItem(bindingAdapterPosition)");
                callback.invoke(promptItem);
                return;
        }
    }
}
