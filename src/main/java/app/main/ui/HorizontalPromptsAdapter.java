/*
 * Shows a list of prompts as a single outer row that holds a horizontally scrolling, snapping
 * inner list, and keeps that inner list's scroll position across recycling. The outer adapter has
 * one item when prompts is non-empty and none otherwise. Each bind pushes the whole list into the
 * inner PopularPromptsAdapter and scrolls to firstVisiblePosition. On detach or recycle, the first
 * completely visible inner position is read back into firstVisiblePosition and reported through
 * onPositionChanged, so the owner can pass it to the constructor later. Prompt and favourite
 * clicks go straight to the inner adapter.
 */
package app.main.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSnapHelper;

import app.main.model.PromptItem;

import com.cyridex.feature_main_screen.databinding.ItemPromptsHorizontalBinding;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.recyclerview.widget.ListAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class HorizontalPromptsAdapter extends RecyclerView.Adapter {
    public final Context context;

    /**
     * The holder currently attached to the window, or null after it is detached.
     */
    public HorizontalPromptsViewHolder viewHolder;

    /**
     * Starts as an empty list. getItemCount depends only on whether this list is empty, and
     * nothing in this class notifies the outer RecyclerView when the field is reassigned.
     */
    public List<PromptItem> prompts;

    public final Function1<PromptItem, Unit> onPromptClicked;

    public final Function1<PromptItem, Unit> onFavouriteClicked;

    /**
     * Called with the saved inner position each time a holder is recycled or detached, including
     * the values -1 and 0.
     */
    public final Function1<Integer, Unit> onPositionChanged;
    /**
     * Applied on every bind. Can be -1 when no inner item was completely visible at recycle or
     * detach time, and 0 when the inner list had no LinearLayoutManager.
     */
    public int firstVisiblePosition;

    /**
     * The outer RecyclerView while this adapter is attached to it, otherwise null.
     */
    public RecyclerView recyclerView;

    /**
     * Built once per outer holder. Each holder creates its own inner layout manager, adapter,
     * decoration and snap helper, so rebinding never adds a second decoration.
     */
    public final class HorizontalPromptsViewHolder extends RecyclerView.ViewHolder {
        public final ItemPromptsHorizontalBinding binding;

        public HorizontalPromptsViewHolder(ItemPromptsHorizontalBinding itemPromptsHorizontalBinding) {
            super(itemPromptsHorizontalBinding.getRoot());
            this.binding = itemPromptsHorizontalBinding;
            // The layout runs horizontally and is not reversed, so position 0 is at the start
            // edge.
            itemPromptsHorizontalBinding.recyclerView.setLayoutManager(new LinearLayoutManager(HorizontalPromptsAdapter.this.context, RecyclerView.HORIZONTAL, false));
            itemPromptsHorizontalBinding.recyclerView.setAdapter(new PopularPromptsAdapter(HorizontalPromptsAdapter.this.onPromptClicked, HorizontalPromptsAdapter.this.onFavouriteClicked));
            itemPromptsHorizontalBinding.recyclerView.addItemDecoration(new PopularPromptSpacingDecoration());
            // After a fling, snapping settles on the item nearest the centre, which decides which
            // item is fully visible when the position is saved later.
            new LinearSnapHelper().attachToRecyclerView(itemPromptsHorizontalBinding.recyclerView);
        }

        /**
         * Submits the list to the inner adapter first and then scrolls. ListAdapter may compute
         * the diff off the main thread, so the scroll can be requested before the new items are
         * laid out; the instanceof checks skip a step quietly if the adapter or manager is of
         * another type.
         */
        public final void bind(List<PromptItem> prompts) {
            Intrinsics.checkNotNullParameter(prompts, "prompts");
            LinearLayoutManager linearLayoutManager;
            ListAdapter listAdapter;
            RecyclerView.Adapter adapter = this.binding.recyclerView.getAdapter();
            if (adapter instanceof PopularPromptsAdapter) {
                listAdapter = (PopularPromptsAdapter) adapter;
            } else {
                listAdapter = null;
            }
            if (listAdapter != null) {
                listAdapter.submitList(prompts);
            }
            RecyclerView.LayoutManager layoutManager = this.binding.recyclerView.getLayoutManager();
            if ((layoutManager instanceof LinearLayoutManager)) {
                linearLayoutManager = (LinearLayoutManager) layoutManager;
            } else {
                linearLayoutManager = null;
            }
            if (linearLayoutManager != null) {
                // Restore the saved scroll position with no offset
                linearLayoutManager.scrollToPositionWithOffset(HorizontalPromptsAdapter.this.firstVisiblePosition, 0);
            }
        }
    }

    /**
     * The initial firstVisiblePosition is what the first bind scrolls to. Passing in the value
     * last delivered to onPositionChanged restores the earlier scroll.
     */
    public HorizontalPromptsAdapter(Context context, int firstVisiblePosition, Function1<? super PromptItem, Unit> onPromptClicked, Function1<? super PromptItem, Unit> onFavouriteClicked, Function1<? super Integer, Unit> onPositionChanged) {
        this.context = context;
        this.firstVisiblePosition = firstVisiblePosition;
        this.onPromptClicked = (Function1<PromptItem, Unit>) onPromptClicked;
        this.onFavouriteClicked = (Function1<PromptItem, Unit>) onFavouriteClicked;
        this.onPositionChanged = (Function1<Integer, Unit>) onPositionChanged;
        this.prompts = CollectionsKt.emptyList();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return !this.prompts.isEmpty() ? 1 : 0;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        this.recyclerView = recyclerView;
    }

    /**
     * The position argument is ignored because the single holder always shows the whole list.
     */
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((HorizontalPromptsViewHolder) holder).bind(this.prompts);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemPromptsHorizontalBinding binding = ItemPromptsHorizontalBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new HorizontalPromptsViewHolder(binding);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        this.recyclerView = null;
    }

    /**
     * Binds again on every attach, so a holder reattached from the cache without a new bind still
     * gets the current list and scroll position.
     */
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        HorizontalPromptsViewHolder horizontalPromptsViewHolder = (HorizontalPromptsViewHolder) holder;
        this.viewHolder = horizontalPromptsViewHolder;
        horizontalPromptsViewHolder.bind(this.prompts);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        HorizontalPromptsViewHolder horizontalPromptsViewHolder = (HorizontalPromptsViewHolder) holder;
        this.viewHolder = null;
        // Saved as on recycling, so a holder attached again without a new bind keeps its scroll.
        onViewRecycled(horizontalPromptsViewHolder);
    }

    /**
     * Resolves the first completely visible position to a view and back to a position. If no view
     * is laid out there, -1 is stored, and a manager that is not a LinearLayoutManager stores 0.
     * Example: inner items 3 to 5 fully visible store 3. The stored value is always passed to
     * onPositionChanged.
     */
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        int position;
        Intrinsics.checkNotNullParameter(holder, "holder");
        RecyclerView.LayoutManager layoutManager = ((HorizontalPromptsViewHolder) holder).binding.recyclerView.getLayoutManager();
        LinearLayoutManager linearLayoutManager = null;
        if (layoutManager instanceof LinearLayoutManager) {
            linearLayoutManager = (LinearLayoutManager) layoutManager;
        }
        if (linearLayoutManager != null) {
            // First completely visible item, or -1 when there is none
            View firstVisible = linearLayoutManager.findViewByPosition(linearLayoutManager.findFirstCompletelyVisibleItemPosition());
            if (firstVisible == null) {
                position = -1;
            } else {
                position = linearLayoutManager.getPosition(firstVisible);
            }
            this.firstVisiblePosition = position;
        } else {
            this.firstVisiblePosition = 0;
        }
        this.onPositionChanged.invoke(Integer.valueOf(this.firstVisiblePosition));
    }
}
