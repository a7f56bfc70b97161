/*
 * Shows a list of CategoryItem entries as clickable category buttons in a RecyclerView.
 * ListAdapter diffs each new list with diffCallback. onCreateViewHolder inflates one
 * ItemCategoryBinding per holder, and onBindViewHolder copies the title, selected state and mark
 * visibility from the item at that position. Each holder attaches one ItemClickListener of kind 0
 * when it is built, and that listener passes the holder's current adapter position to onItemClick.
 */
package app.main.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.feature_main_screen.databinding.ItemCategoryBinding;
import com.google.android.material.textview.MaterialTextView;

import model.CategoryItem;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryAdapter extends ListAdapter {
    /**
     * Items match by title, and their contents are the same only when title, selected and showMark
     * all are.
     */
    public static final DiffUtil.ItemCallback diffCallback = new DiffUtil.ItemCallback() {
        @Override
        public final boolean areItemsTheSame(Object oldItem, Object newItem) {
            CategoryItem oldCategory = (CategoryItem) oldItem;
            CategoryItem newCategory = (CategoryItem) newItem;
            // Title alone decides identity, so an item whose title stays the same while its other
            // fields change is treated as the same row and is then checked with
            // areContentsTheSame.
            return Intrinsics.areEqual(oldCategory.title, newCategory.title);
        }
        @Override
        public final boolean areContentsTheSame(Object oldItem, Object newItem) {
            CategoryItem oldCategory = (CategoryItem) oldItem;
            CategoryItem newCategory = (CategoryItem) newItem;
            return oldCategory.equals(newCategory);
        }
    };
    /**
     * Receives whatever getBindingAdapterPosition returns at click time, which is
     * RecyclerView.NO_POSITION (-1) when the holder has no position.
     */
    public final Function1<Integer, Unit> onItemClick;
    public CategoryAdapter(Function1<? super Integer, Unit> onItemClick) {
        super(diffCallback);
        // The cast only narrows the wildcard type, and ItemClickListener only invokes the function
        // with an Integer.
        this.onItemClick = (Function1<Integer, Unit>) onItemClick;
    }
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
        Object element = getItem(position);
        Intrinsics.checkNotNullExpressionValue(element, "getItem(position)");
        CategoryItem item = (CategoryItem) element;
        MaterialTextView categoryButton = categoryViewHolder.binding.categoryButton;
        categoryButton.setText(item.title);
        // Selected state is set on every bind because holders are reused, and a recycled holder
        // would otherwise keep the previous item's state.
        categoryButton.setSelected(item.selected);
        View markView = categoryViewHolder.binding.markView;
        Intrinsics.checkNotNullExpressionValue(markView, "binding.markView");
        // A hidden mark is GONE, so it takes no space.
        markView.setVisibility(item.showMark ? View.VISIBLE : View.GONE);
    }
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView adds the view itself, while parent still
        // supplies the layout params.
        ItemCategoryBinding binding = ItemCategoryBinding.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new CategoryViewHolder(binding);
    }
    /**
     * Non-static, so the constructor can hand CategoryAdapter.this to the listener.
     */
    public final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final ItemCategoryBinding binding;
        public CategoryViewHolder(ItemCategoryBinding categoryBinding) {
            super(categoryBinding.rootView);
            this.binding = categoryBinding;
            // Set once per holder, not on each bind. This works because
            // holder.getBindingAdapterPosition() is read at click time.
            categoryBinding.rootView.setOnClickListener(new ItemClickListener(CategoryAdapter.this, this, 0));
        }
    }
}
