package app.main.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.e0_2;

import app.main.model.PromptItem;

import com.cyridex.feature_main_screen.databinding.ItemPromptsHorizontalBinding;

import java.util.List;

import kotlin.collections.EmptyList;

/**
 * Outer adapter with at most one row, which holds a horizontal list of all prompts. It remembers
 * that inner list's scroll position across recycling and reports it through onPositionChanged.
 */
public final class HorizontalPromptsAdapter extends RecyclerView.Adapter {
    public final Context context;

    public HorizontalPromptsViewHolder viewHolder;

    public List<PromptItem> prompts;

    public final o9.l<PromptItem, f9.e_2> onPromptClicked;

    public final o9.l<PromptItem, f9.e_2> onFavouriteClicked;

    public final o9.l<Integer, f9.e_2> onPositionChanged;
    /**
     * Applied on every bind. Can be -1 when no inner item was completely visible at recycle time,
     * and 0 when the inner list had no LinearLayoutManager.
     */
    public int firstVisiblePosition;

    public RecyclerView recyclerView;

    public final class HorizontalPromptsViewHolder extends RecyclerView.z_2 {
        public final ItemPromptsHorizontalBinding binding;

        public HorizontalPromptsViewHolder(ItemPromptsHorizontalBinding itemPromptsHorizontalBinding) {
            super(itemPromptsHorizontalBinding.getRoot());
            this.binding = itemPromptsHorizontalBinding;
            // Orientation 0 lays the inner list out horizontally.
            itemPromptsHorizontalBinding.recyclerView.setLayoutManager(new LinearLayoutManager(0));
            // The inner adapter gets the same callbacks, so taps in the horizontal list reach this
            // adapter's owner unchanged.
            itemPromptsHorizontalBinding.recyclerView.setAdapter(new PopularPromptsAdapter(HorizontalPromptsAdapter.this.onPromptClicked, HorizontalPromptsAdapter.this.onFavouriteClicked));
            itemPromptsHorizontalBinding.recyclerView.g(new PopularPromptSpacingDecoration());
            new e0_2().a(itemPromptsHorizontalBinding.recyclerView);
        }

        /**
         * Replaces the inner list's items, then re-applies firstVisiblePosition. This runs on both
         * onBindViewHolder and onViewAttachedToWindow.
         */
        public final void bind(List<PromptItem> list) {
            p9.f_2.f(list, "prompts");
            LinearLayoutManager linearLayoutManager;
            androidx.recyclerview.widget.w listAdapter;
            RecyclerView.Adapter adapter = this.binding.recyclerView.getAdapter();
            // A missing or differently typed adapter is skipped rather than cast, and so is the
            // layout manager below.
            if (adapter instanceof PopularPromptsAdapter) {
                listAdapter = (PopularPromptsAdapter) adapter;
            } else {
                listAdapter = null;
            }
            if (listAdapter != null) {
                listAdapter.v(list);
            }
            RecyclerView.l layoutManager = this.binding.recyclerView.getLayoutManager();
            if ((layoutManager instanceof LinearLayoutManager)) {
                linearLayoutManager = (LinearLayoutManager) layoutManager;
            } else {
                linearLayoutManager = null;
            }
            if (linearLayoutManager != null) {
                // Restore the saved scroll position with no offset
                linearLayoutManager.x = HorizontalPromptsAdapter.this.firstVisiblePosition;
                linearLayoutManager.y = 0;
                LinearLayoutManager.SavedState savedState = linearLayoutManager.z;
                if (savedState != null) {
                    savedState.r = -1;
                }
                linearLayoutManager.o0();
            }
        }
    }

    public HorizontalPromptsAdapter(Context context, int firstVisiblePosition, o9.l<? super PromptItem, f9.e_2> onPromptClicked, o9.l<? super PromptItem, f9.e_2> onFavouriteClicked, o9.l<? super Integer, f9.e_2> onPositionChanged) {
        this.context = context;
        this.firstVisiblePosition = firstVisiblePosition;
        this.onPromptClicked = (o9.l<PromptItem, f9.e_2>) onPromptClicked;
        this.onFavouriteClicked = (o9.l<PromptItem, f9.e_2>) onFavouriteClicked;
        this.onPositionChanged = (o9.l<Integer, f9.e_2>) onPositionChanged;
        // Starts empty, so getItemCount is 0 until prompts is assigned.
        this.prompts = EmptyList.r;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        // The whole list lives in one row. An empty list gives no row at all rather than an empty
        // strip.
        return !this.prompts.isEmpty() ? 1 : 0;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        p9.f_2.f(recyclerView, "recyclerView");
        // Held only while attached and cleared in onDetachedFromRecyclerView.
        this.recyclerView = recyclerView;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.z_2 holder, int position) {
        ((HorizontalPromptsViewHolder) holder).bind(this.prompts);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.z_2 onCreateViewHolder(RecyclerView parent, int viewType) {
        p9.f_2.f(parent, "parent");
        ItemPromptsHorizontalBinding binding = ItemPromptsHorizontalBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        p9.f_2.e(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new HorizontalPromptsViewHolder(binding);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        p9.f_2.f(recyclerView, "recyclerView");
        this.recyclerView = null;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onViewAttachedToWindow(RecyclerView.z_2 holder) {
        HorizontalPromptsViewHolder horizontalPromptsViewHolder = (HorizontalPromptsViewHolder) holder;
        // Tracks the attached holder. onViewDetachedFromWindow sets it back to null.
        this.viewHolder = horizontalPromptsViewHolder;
        // Rebinding here re-applies the scroll position even when the holder comes back without a
        // new onBindViewHolder call.
        horizontalPromptsViewHolder.bind(this.prompts);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onViewDetachedFromWindow(RecyclerView.z_2 holder) {
        HorizontalPromptsViewHolder horizontalPromptsViewHolder = (HorizontalPromptsViewHolder) holder;
        this.viewHolder = null;
    }

    /**
     * Saves the inner list's position before the holder is reused. If items 3 and 4 are fully
     * shown, 3 is saved. If only partial items are shown, -1 is saved.
     */
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onViewRecycled(RecyclerView.z_2 holder) {
        int position;
        p9.f_2.f(holder, "holder");
        RecyclerView.l layoutManager = ((HorizontalPromptsViewHolder) holder).binding.recyclerView.getLayoutManager();
        LinearLayoutManager linearLayoutManager = null;
        if (layoutManager instanceof LinearLayoutManager) {
            linearLayoutManager = (LinearLayoutManager) layoutManager;
        }
        if (linearLayoutManager != null) {
            // First completely visible item, or -1 when there is none
            View firstVisible = linearLayoutManager.Q0(0, linearLayoutManager.w(), true, false);
            if (firstVisible == null) {
                position = -1;
            } else {
                position = RecyclerView.l.G(firstVisible);
            }
            this.firstVisiblePosition = position;
        } else {
            this.firstVisiblePosition = 0;
        }
        // Reported on every recycle, including the -1 and 0 cases.
        this.onPositionChanged.invoke(Integer.valueOf(this.firstVisiblePosition));
    }
}
