package app.main.ui;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.feature_main_screen.databinding.ItemCategoryBinding;
import com.google.android.material.textview.MaterialTextView;

import model.CategoryItem;

public final class CategoryAdapter extends androidx.recyclerview.widget.w {
    /**
     * b matches items by title and a compares only selected. showMark is checked by neither, so an
     * item that differs only in showMark passes both checks.
     */
    public static final androidx.recyclerview.widget.r_2.e_2 diffCallback = new androidx.recyclerview.widget.r_2.e_2() {
        @Override
        public final boolean b(Object obj, Object obj2) {
            CategoryItem model1 = (CategoryItem) obj;
            CategoryItem model2 = (CategoryItem) obj2;
            return p9.f_2.a(model1.title, model2.title);
        }
        @Override
        public final boolean a(Object obj, Object obj2) {
            CategoryItem model1 = (CategoryItem) obj;
            CategoryItem model2 = (CategoryItem) obj2;
            return model1.selected == model2.selected;
        }
    };
    public final o9.l<Integer, f9.e_2> onItemClick;
    public CategoryAdapter(o9.l<? super Integer, f9.e_2> onItemClick) {
        super(diffCallback);
        // The wildcard is widened by an unchecked cast. ItemClickListener invokes it with an
        // Integer.
        this.onItemClick = (o9.l<Integer, f9.e_2>) onItemClick;
    }
    @Override
    public final void m(RecyclerView.z_2 holder, int position) {
        CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
        Object element = u(position);
        p9.f_2.e(element, "getItem(position)");
        CategoryItem item = (CategoryItem) element;
        MaterialTextView categoryButton = categoryViewHolder.binding.categoryButton;
        categoryButton.setText(item.title);
        categoryButton.setSelected(item.selected);
        View markView = categoryViewHolder.binding.markView;
        p9.f_2.e(markView, "binding.markView");
        // 0 is View.VISIBLE and 8 is View.GONE, so a hidden mark takes no space.
        markView.setVisibility(item.showMark ? 0 : 8);
    }
    @Override
    public final RecyclerView.z_2 n(RecyclerView parent, int viewType) {
        p9.f_2.f(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The view is not attached here because RecyclerView adds the item view itself.
        ItemCategoryBinding binding = ItemCategoryBinding.inflate(inflater, parent, false);
        p9.f_2.e(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new CategoryViewHolder(binding);
    }
    public final class CategoryViewHolder extends RecyclerView.z_2 {
        public final ItemCategoryBinding binding;
        public CategoryViewHolder(ItemCategoryBinding categoryBinding) {
            super(categoryBinding.rootView);
            this.binding = categoryBinding;
            // Set once per holder, not on each bind. This works because holder.c() is read at
            // click time.
            categoryBinding.rootView.setOnClickListener(new ItemClickListener(CategoryAdapter.this, this, 0));
        }
    }
}
