/*
 * Adds preference-specific accessibility info to the rows of a RecyclerView. The helper hands out
 * its own item delegate. That delegate first lets the RecyclerView's default item delegate fill
 * the node, then finds the row's adapter position. When the adapter is a PreferenceListAdapter
 * holding a preference at that position, it lets the preference add its own details. Actions pass
 * straight through to the default item delegate.
 */
package app.preference;

import android.os.Bundle;
import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.preference.Preference;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerViewAccessibilityDelegate;

@Deprecated
public final class PreferenceAccessibilityHelper extends RecyclerViewAccessibilityDelegate {
    public final RecyclerView recyclerView;
    /**
     * Read from the superclass's item delegate when the instance is built, after the superclass constructor has run.
     */
    public final RecyclerViewAccessibilityDelegate.ItemDelegate itemDelegate = (RecyclerViewAccessibilityDelegate.ItemDelegate) super.getItemDelegate();
    /**
     * Created once per helper and returned for every row.
     */
    public final AccessibilityDelegateWrapper wrapper = new AccessibilityDelegateWrapper();

    public PreferenceAccessibilityHelper(RecyclerView recyclerView) {
        super(recyclerView);
        this.recyclerView = recyclerView;
    }


    /**
     * Replaces the default item delegate with the wrapper so rows get the preference step. The
     * default delegate stays in itemDelegate for the wrapper to call.
     */
    @Override
    public final AccessibilityDelegateCompat getItemDelegate() {
        return wrapper;
    }

    public final class AccessibilityDelegateWrapper extends AccessibilityDelegateCompat {
        AccessibilityDelegateWrapper() {
        }

        @Override
        public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
            // Default node setup runs first, so the preference's changes land on top of it.
            itemDelegate.onInitializeAccessibilityNodeInfo(host, info);
            RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(host);
            // Stays -1 when the host has no view holder. getAbsoluteAdapterPosition also returns
            // -1 for a row that is not bound. getPreference rejects -1 with null, which ends the
            // method early.
            int position = -1;
            if (holder != null) {
                if (recyclerView != null) {
                    position = holder.getAbsoluteAdapterPosition();
                }
            }
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            // Any other adapter leaves the node with the default info only.
            if (!(adapter instanceof PreferenceListAdapter)) {
                return;
            }
            Preference preference = ((PreferenceListAdapter) adapter).getPreference(position);
            if (preference == null) {
                return;
            }
            preference.onInitializeAccessibilityNodeInfo(info);
        }

        @Override
        public final boolean performAccessibilityAction(View host, int action, Bundle args) {
            return itemDelegate.performAccessibilityAction(host, action, args);
        }
    }
}
