/*
 * Base adapter that shows the same label text in each of itemCount rows. onCreateViewHolder
 * inflates an ItemLabelBinding, and onBindViewHolder writes label into it.
 */
package app.main.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.feature_main_screen.databinding.ItemLabelBinding;
import kotlin.jvm.internal.Intrinsics;

public abstract class LabelAdapter extends RecyclerView.Adapter {
    /**
     * Row count reported to RecyclerView. It starts at 0, so nothing is shown until it is set, and
     * a caller that changes it must also call a notify method for the list to update.
     */
    public int itemCount;
    public final String label;

    public LabelAdapter(String label) {
        this.label = label;
    }

    @Override
    public final int getItemCount() {
        return this.itemCount;
    }

    /**
     * Every row gets the same text, so position plays no part.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((LabelViewHolder) holder).binding.label.setText(this.label);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemLabelBinding binding = ItemLabelBinding.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new LabelViewHolder(binding);
    }

    public final class LabelViewHolder extends RecyclerView.ViewHolder {
        public final ItemLabelBinding binding;

        public LabelViewHolder(ItemLabelBinding itemLabelBinding) {
            super(itemLabelBinding.rootView);
            this.binding = itemLabelBinding;
        }
    }
}
