package app.main.ui;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.feature_main_screen.databinding.ItemLabelBinding;

/**
 * Every row shows the same label. itemCount starts at 0 and is a plain field, so setting it does
 * not notify the RecyclerView.
 */
public abstract class LabelAdapter extends RecyclerView.Adapter {
    public int itemCount;
    public final String label;

    public LabelAdapter(String label) {
        this.label = label;
    }

    @Override
    public final int e() {
        return this.itemCount;
    }

    /**
     * The position is ignored, so every row binds the same text.
     */
    @Override
    public final void m(RecyclerView.z_2 holder, int position) {
        ((LabelViewHolder) holder).binding.label.setText(this.label);
    }

    @Override
    public final RecyclerView.z_2 n(RecyclerView parent, int viewType) {
        p9.f_2.f(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The view is not attached here because RecyclerView adds the item view itself.
        ItemLabelBinding binding = ItemLabelBinding.inflate(inflater, parent, false);
        p9.f_2.e(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new LabelViewHolder(binding);
    }

    public final class LabelViewHolder extends RecyclerView.z_2 {
        public final ItemLabelBinding binding;

        public LabelViewHolder(ItemLabelBinding itemLabelBinding) {
            super(itemLabelBinding.rootView);
            this.binding = itemLabelBinding;
        }
    }
}
