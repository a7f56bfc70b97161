/*
 * Shows prompt cards like PopularPromptsAdapter, and adds a blue or red background chosen by row
 * parity at bind time. Identity is the prompt id and content equality is PromptItem equality, so a
 * changed favourite flag rebinds the card in place. Row and favourite taps are wired once per
 * holder to separate listener objects that get this adapter and the holder; the two callbacks are
 * kept as fields for them.
 */
package app.main.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.action.ActionClickListener;
import app.main.model.PromptItem;
import app.navigation.NavigationClickListener;

import com.cyridex.feature_main_screen.databinding.ItemPromptBinding;
import com.openchat.gpt3ai.R;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PromptsAdapter extends ListAdapter<PromptItem, RecyclerView.ViewHolder> {
    /**
     * Example: prompt id 3 changing isFavourite from false to true counts as the same item with
     * changed contents, so it is bound again.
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

    public final class PromptViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_VALUE = 0;
        public final ItemPromptBinding binding;

        public PromptViewHolder(ItemPromptBinding itemPromptBinding) {
            super(itemPromptBinding.getRoot());
            this.binding = itemPromptBinding;
            // Listeners are created once per holder, not on every bind.
            itemPromptBinding.getRoot().setOnClickListener(new NavigationClickListener(1, PromptsAdapter.this, this));
            itemPromptBinding.favouriteImageView.setOnClickListener(new ActionClickListener(PromptsAdapter.this, this, 1));
        }
    }

    public PromptsAdapter(Function1<? super PromptItem, Unit> onPromptClicked, Function1<? super PromptItem, Unit> onFavouriteClicked) {
        super(DIFF_CALLBACK);
        this.onPromptClicked = (Function1<PromptItem, Unit>) onPromptClicked;
        this.onFavouriteClicked = (Function1<PromptItem, Unit>) onFavouriteClicked;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Context context;
        int backgroundRes;
        PromptViewHolder promptHolder = (PromptViewHolder) holder;
        // Diff moves and insertions shift rows without rebinding unchanged ones, so a row's colour
        // reflects its position at its last bind.
        PromptItem promptItem = getItem(position);
        Intrinsics.checkNotNullExpressionValue(promptItem, "getItem(position)");
        ItemPromptBinding itemPromptBinding = promptHolder.binding;
        View rootView = itemPromptBinding.getRoot();
        boolean evenRow = false;
        // Parity is read from promptHolder.getBindingAdapterPosition(), not from the position
        // argument. Rows 0, 2, 4 come out blue and rows 1, 3 red.
        if (promptHolder.getBindingAdapterPosition() % 2 == 0) {
            evenRow = true;
        }
        // Alternate backgrounds between even and odd rows
        if (evenRow) {
            context = itemPromptBinding.getRoot().getContext();
            backgroundRes = R.drawable.blue_prompt_background;
        } else {
            context = itemPromptBinding.getRoot().getContext();
            backgroundRes = R.drawable.red_prompt_background;
        }
        rootView.setBackground(ContextCompat.getDrawable(context, backgroundRes));
        itemPromptBinding.titleTextView.setText(promptItem.prompt.getTitle());
        itemPromptBinding.subtitleTextView.setText(promptItem.prompt.getSubtitle());
        // Both icon states are set explicitly, so a recycled holder never shows an earlier
        // prompt's state.
        itemPromptBinding.favouriteImageView.setImageResource(promptItem.isFavourite ? R.drawable.ic_favourites_active_20 : R.drawable.ic_favourites_inactive_20);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemPromptBinding binding = ItemPromptBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new PromptViewHolder(binding);
    }

    /**
     * Makes ListAdapter's protected getItem public without changing it; the position must lie
     * within the current list.
     */
    @Override // androidx.recyclerview.widget.ListAdapter
    public PromptItem getItem(int position) {
        return super.getItem(position);
    }
}
