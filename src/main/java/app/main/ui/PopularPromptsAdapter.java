/*
 * Shows prompt cards with title, subtitle and favourite icon in a diffing ListAdapter, and keeps
 * two callbacks for taps. Item identity is the prompt id, and content equality is PromptItem
 * equality, so toggling favourite on the same prompt rebinds that card in place instead of
 * replacing it. Each holder attaches its two click listeners once when it is created, handing them
 * this adapter and the holder.
 */
package app.main.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.click.HolderClickListener;
import app.main.model.PromptItem;

import com.cyridex.feature_main_screen.databinding.ItemPopularPromptBinding;
import com.openchat.gpt3ai.R;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PopularPromptsAdapter extends ListAdapter<PromptItem, RecyclerView.ViewHolder> {
    /**
     * Stateless, so one static instance serves every adapter. Example: two items with prompt id 7
     * that differ only in isFavourite are the same item with changed contents.
     */
    public static final DiffUtil.ItemCallback<PromptItem> DIFF_CALLBACK = new DiffUtil.ItemCallback<PromptItem>() {
        @Override // DiffUtil.ItemCallback
        public boolean areContentsTheSame(PromptItem oldItem, PromptItem newItem) {
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override // DiffUtil.ItemCallback
        public boolean areItemsTheSame(PromptItem oldItem, PromptItem newItem) {
            if (oldItem.prompt.getId() == newItem.prompt.getId()) {
                return true;
            }
            return false;
        }
    };
    public final Function1<PromptItem, Unit> onPromptClicked;

    public final Function1<PromptItem, Unit> onFavouriteClicked;

    public final class PopularPromptViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_VALUE = 0;
        public final ItemPopularPromptBinding binding;

        public PopularPromptViewHolder(ItemPopularPromptBinding itemPopularPromptBinding) {
            super(itemPopularPromptBinding.getRoot());
            this.binding = itemPopularPromptBinding;
            // Listeners are attached once per holder rather than on every bind.
            itemPopularPromptBinding.getRoot().setOnClickListener(new ItemClickListener(PopularPromptsAdapter.this, this, 1));
            itemPopularPromptBinding.favouriteImageView.setOnClickListener(new HolderClickListener(1, PopularPromptsAdapter.this, this));
        }
    }

    /**
     * A null callback is rejected at construction with an exception.
     */
    public PopularPromptsAdapter(Function1<? super PromptItem, Unit> onPromptClicked, Function1<? super PromptItem, Unit> onFavouriteClicked) {
        super(DIFF_CALLBACK);
        Intrinsics.checkNotNullParameter(onPromptClicked, "onPromptClicked");
        Intrinsics.checkNotNullParameter(onFavouriteClicked, "onFavouriteClicked");
        this.onPromptClicked = (Function1<PromptItem, Unit>) onPromptClicked;
        this.onFavouriteClicked = (Function1<PromptItem, Unit>) onFavouriteClicked;
    }

    /**
     * Sets every view on each bind, including the icon in both states, so a recycled holder never
     * keeps an earlier prompt's favourite state.
     */
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PopularPromptViewHolder promptHolder = (PopularPromptViewHolder) holder;
        PromptItem promptItem = getItem(position);
        Intrinsics.checkNotNullExpressionValue(promptItem, "getItem(position)");
        ItemPopularPromptBinding itemPopularPromptBinding = promptHolder.binding;
        itemPopularPromptBinding.titleTextView.setText(promptItem.prompt.getTitle());
        itemPopularPromptBinding.subtitleTextView.setText(promptItem.prompt.getSubtitle());
        itemPopularPromptBinding.favouriteImageView.setImageResource(promptItem.isFavourite ? R.drawable.ic_favourites_active_20 : R.drawable.ic_favourites_inactive_20);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemPopularPromptBinding binding = ItemPopularPromptBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new PopularPromptViewHolder(binding);
    }

    /**
     * Makes ListAdapter's protected getItem public with the same behaviour; the position must lie
     * within the current list.
     */
    @Override // androidx.recyclerview.widget.ListAdapter
    public PromptItem getItem(int position) {
        return super.getItem(position);
    }
}
