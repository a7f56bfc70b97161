/*
 * Adapter that maps list positions to Preference objects and lets each preference bind its own
 * row. getItemViewType builds a PreferenceState from the preference at a position, keyed on its
 * class name, layout and widget layout. Item ids come from the preference's hash when stable ids
 * are on.
 */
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
        // Every position gets -1 unless hasStableIds() is true.
        if (!hasStableIds()) return -1L;
        // The position must be in range. Otherwise getPreference returns null and calling hashCode
        // on it throws NullPointerException.
        return getPreference(position).hashCode();
    }

    /**
     * Out-of-range positions, including the -1 the accessibility helper can pass, give null rather
     * than an exception.
     */
    public final Preference getPreference(int position) {
        if (position < 0 || position >= getItemCount()) return null;
        throw null;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders must be androidx.preference.PreferenceViewHolder instances. This package's own
        // PreferenceViewHolder extends RecyclerView.ViewHolder directly and would fail this cast
        // with ClassCastException. The position must also be in range, or getPreference returns
        // null.
        androidx.preference.PreferenceViewHolder viewHolder = (androidx.preference.PreferenceViewHolder) holder;
        getPreference(position).onBindViewHolder(viewHolder);
    }

    /**
     * Preferences with equal class name, layoutResource and widgetLayout compare equal.
     */
    public static final class PreferenceState {
        public int layoutResource;
        public String className;
        public int widgetLayout;

        public PreferenceState(Preference preference) {
            className = preference.getClass().getName();
            layoutResource = preference.getLayoutResource();
            widgetLayout = preference.getWidgetLayoutResource();
        }

        public final boolean equals(Object other) {
            // A null argument fails the instanceof check, so equals returns false.
            if (!(other instanceof PreferenceState)) return false;
            PreferenceState state = (PreferenceState) other;
            // All three fields must match. TextUtils.equals would also accept two null names.
            return layoutResource == state.layoutResource && widgetLayout == state.widgetLayout &&
                    TextUtils.equals(className, state.className);
        }

        public final int hashCode() {
            // 527 is 17 * 31. With layoutResource 0 and widgetLayout 0 this gives 506447 plus the class
            // name hash. className is never null because it comes from getClass().
            return ((((527 + layoutResource) * 31) + widgetLayout) * 31) + className.hashCode();
        }
    }
}
