package app.main.ui;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import app.click.HolderClickListener;
import app.main.model.PromptItem;

import com.cyridex.feature_main_screen.databinding.ItemPopularPromptBinding;
import com.openchat.gpt3ai.R;

/**
 * Adapter for the horizontal popular-prompt row. DIFF_CALLBACK decides which rows change.
 */
public final class PopularPromptsAdapter extends androidx.recyclerview.widget.w {
    public static final androidx.recyclerview.widget.r_2.e_2<PromptItem> DIFF_CALLBACK = new androidx.recyclerview.widget.r_2.e_2<PromptItem>() {
        @Override // androidx.recyclerview.widget.r_2.e_2
        public boolean areContentsTheSame(PromptItem oldItem, PromptItem newItem) {
            return p9.f_2.a(oldItem, newItem);
        }

        @Override // androidx.recyclerview.widget.r_2.e_2
        public boolean areItemsTheSame(PromptItem oldItem, PromptItem newItem) {
            // Identity is the prompt id alone, so a changed title or favourite state rebinds the
            // same row instead of replacing it.
            if (oldItem.prompt.getId() == newItem.prompt.getId()) {
                return true;
            }
            return false;
        }
    };
    public final o9.l<PromptItem, f9.e_2> onPromptClicked;

    public final o9.l<PromptItem, f9.e_2> onFavouriteClicked;

    public final class PopularPromptViewHolder extends RecyclerView.z_2 {
        public static final int DEFAULT_VALUE = 0;
        public final ItemPopularPromptBinding binding;

        public PopularPromptViewHolder(ItemPopularPromptBinding itemPopularPromptBinding) {
            super(itemPopularPromptBinding.getRoot());
            this.binding = itemPopularPromptBinding;
            // Listeners are attached once per holder, not on each bind.
            itemPopularPromptBinding.getRoot().setOnClickListener(new ItemClickListener(PopularPromptsAdapter.this, this, 1));
            itemPopularPromptBinding.favouriteImageView.setOnClickListener(new HolderClickListener(1, PopularPromptsAdapter.this, this));
        }
    }

    public PopularPromptsAdapter(o9.l<? super PromptItem, f9.e_2> onPromptClicked, o9.l<? super PromptItem, f9.e_2> onFavouriteClicked) {
        super(DIFF_CALLBACK);
        // Both callbacks are checked up front. PromptsAdapter skips these checks.
        p9.f_2.f(onPromptClicked, "onPromptClicked");
        p9.f_2.f(onFavouriteClicked, "onFavouriteClicked");
        this.onPromptClicked = (o9.l<PromptItem, f9.e_2>) onPromptClicked;
        this.onFavouriteClicked = (o9.l<PromptItem, f9.e_2>) onFavouriteClicked;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.z_2 holder, int position) {
        PopularPromptViewHolder promptHolder = (PopularPromptViewHolder) holder;
        Object item = u(position);
        p9.f_2.e(item, "getItem(position)");
        PromptItem promptItem = (PromptItem) item;
        ItemPopularPromptBinding itemPopularPromptBinding = promptHolder.binding;
        itemPopularPromptBinding.titleTextView.setText(promptItem.prompt.getTitle());
        itemPopularPromptBinding.subtitleTextView.setText(promptItem.prompt.getSubtitle());
        // The icon is set on every bind, so a recycled row never keeps the previous item's
        // favourite state.
        itemPopularPromptBinding.favouriteImageView.setImageResource(promptItem.isFavourite ? R.drawable.ic_favourites_active_20 : R.drawable.ic_favourites_inactive_20);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.z_2 onCreateViewHolder(RecyclerView parent, int viewType) {
        p9.f_2.f(parent, "parent");
        ItemPopularPromptBinding binding = ItemPopularPromptBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        p9.f_2.e(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new PopularPromptViewHolder(binding);
    }
}
