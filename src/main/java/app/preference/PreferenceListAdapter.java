package app.preference;

import android.text.TextUtils;

import androidx.preference.Preference;
import androidx.recyclerview.widget.RecyclerView;

public final class PreferenceListAdapter extends RecyclerView.Adapter {

    public PreferenceListAdapter() {
        throw null;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        throw null;
    }

    @Override
    public final int getItemCount() {
        throw null;
    }

    @Override
    public final int getItemViewType(int position) {
        Preference preference = getPreference(position);
        new PreferenceState(preference);
        throw null;
    }

    @Override
    public final long getItemId(int position) {
        // Every position gets -1 unless b is set.
        if (!hasStableIds()) return -1L;
        return getPreference(position).hashCode();
    }

    public final Preference getPreference(int position) {
        // Out-of-range positions, including -1, give null, and the accessibility helper relies on
        // that.
        if (position < 0 || position >= getItemCount()) return null;
        throw null;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        androidx.preference.PreferenceViewHolder viewHolder = (androidx.preference.PreferenceViewHolder) holder;
        getPreference(position).onBindViewHolder(viewHolder);
    }

    /**
     * Preferences with equal class name, order and widgetLayout compare equal.
     */
    public static final class PreferenceState {
        public int order;
        public String className;
        public int widgetLayout;

        public PreferenceState(Preference f) {
            className = f.getClass().getName();
            order = f.getLayoutResource();
            widgetLayout = f.getWidgetLayoutResource();
        }

        public final boolean equals(Object other) {
            boolean z = other instanceof PreferenceState;
            if (!z) return false;
            PreferenceState other2 = (PreferenceState) other;
            // TextUtils.equals also accepts null names.
            return order == other2.order && widgetLayout == other2.widgetLayout &&
                    TextUtils.equals(className, other2.className);
        }

        public final int hashCode() {
            // 527 is 17 * 31. With order 0 and widgetLayout 0 this gives 506447 plus the class
            // name hash. className is never null because it comes from getClass().
            return ((((527 + order) * 31) + widgetLayout) * 31) + className.hashCode();
        }
    }
}
