/*
 * Row holder that caches child views by id, so repeated lookups skip findViewById. The constructor
 * fills the cache eagerly for the title, summary and icon ids. Other ids are added the first time
 * they are found.
 */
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
        this.viewCache = new SparseArray<>(4);
        // A view missing from the layout is stored as null. findCachedViewById treats a null entry
        // as a miss and searches again.
        this.viewCache.put(android.R.id.title, itemView.findViewById(android.R.id.title));
        this.viewCache.put(android.R.id.summary, itemView.findViewById(android.R.id.summary));
        this.viewCache.put(android.R.id.icon, itemView.findViewById(android.R.id.icon));
        this.viewCache.put(R.id.icon_frame, itemView.findViewById(R.id.icon_frame));
        this.viewCache.put(android.R.id.icon_frame, itemView.findViewById(android.R.id.icon_frame));
    }

    public final View findCachedViewById(int id) {
        View cached = this.viewCache.get(id);
        if (cached != null) {
            return cached;
        }
        View view = this.itemView.findViewById(id);
        // Only found views are cached, so an id absent from the row is searched on every call.
        if (view != null) {
            this.viewCache.put(id, view);
        }
        return view;
    }
}
