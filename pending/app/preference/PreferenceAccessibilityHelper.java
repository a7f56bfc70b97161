package app.preference;

import android.os.Bundle;
import android.view.View;

import androidx.preference.Preference;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.h0_2;

import j0.f_2;

@Deprecated
public final class PreferenceAccessibilityHelper extends h0_2 {
    public final RecyclerView recyclerView;
    /**
     * Read from e when the instance is built, after the superclass constructor has run.
     */
    public final h0_2.a_2 itemDelegate = e;
    public final AccessibilityDelegateWrapper wrapper = new AccessibilityDelegateWrapper();

    public PreferenceAccessibilityHelper(RecyclerView recyclerView) {
        super(recyclerView);
        this.recyclerView = recyclerView;
    }


    @Override
    public final i0.a_2 j() {
        // The same wrapper instance is returned on every call.
        return wrapper;
    }

    public final class AccessibilityDelegateWrapper extends i0.a_2 {
        AccessibilityDelegateWrapper() {
        }

        @Override
        public final void d(View host, f_2 info) {
            // The base delegate fills info first, then the preference adds to it.
            itemDelegate.d(host, info);
            RecyclerView.z_2 holder = RecyclerView.K(host);
            // Stays -1 when the view has no holder or the holder has no owner. getPreference then
            // gives null, so only the base info remains.
            int position = -1;
            if (holder != null) {
                RecyclerView owner = holder.r;
                if (owner != null) {
                    position = owner.H(holder);
                }
            }
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            // Only this adapter maps positions to preferences. Other adapters get only the base
            // info.
            if (!(adapter instanceof PreferenceListAdapter)) {
                return;
            }
            Preference preference = ((PreferenceListAdapter) adapter).getPreference(position);
            if (preference == null) {
                return;
            }
            preference.r(info);
        }

        @Override
        public final boolean g(View host, int action, Bundle args) {
            // Actions pass through unchanged.
            return itemDelegate.g(host, action, args);
        }
    }
}
