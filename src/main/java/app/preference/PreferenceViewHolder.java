package app.preference;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.openchat.gpt3ai.R;

public final class PreferenceViewHolder extends RecyclerView.ViewHolder {
    public final SparseArray<View> viewCache;
    public boolean enabled;
    public boolean visible;


    public PreferenceViewHolder(View itemView) {
        super(itemView);
        // Four is only the starting size; five ids are stored and the array grows.
        SparseArray<View> sparseArray = new SparseArray<>(4);
        this.viewCache = sparseArray;
        // Views that are absent are stored as null. get treats those like missing keys, so they
        // fall back to findViewById.
        sparseArray.put(android.R.id.title, itemView.findViewById(android.R.id.title));
        sparseArray.put(android.R.id.summary, itemView.findViewById(android.R.id.summary));
        sparseArray.put(android.R.id.icon, itemView.findViewById(android.R.id.icon));
        sparseArray.put(R.id.icon_frame, itemView.findViewById(R.id.icon_frame));
        // The app and platform icon_frame ids are separate keys, and both are cached.
        sparseArray.put(android.R.id.icon_frame, itemView.findViewById(android.R.id.icon_frame));
    }

    public final View findCachedViewById(int id) {
        View viewCache = this.viewCache.get(id);
        if (viewCache != null) {
            return viewCache;
        }
        // Only non-null results are cached, so a view that does not exist is searched for again on
        // every call.
        View findViewById = this.itemView.findViewById(id);
        if (findViewById != null) {
            this.viewCache.put(id, findViewById);
        }
        return findViewById;
    }
}
