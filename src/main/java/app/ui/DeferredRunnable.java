/*
 * Runs a deferred action on a view chosen by type: it either scrolls a RecyclerView to its end or
 * calls k on a timepicker view.
 */
package app.ui;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public final class DeferredRunnable implements Runnable {
    public final int type;
    public final ViewGroup view;

    public DeferredRunnable(ViewGroup view, int type) {
        this.type = type;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                // With 5 items the target position is 4; with an empty adapter it is -1; with no
                // adapter it is 1 - 1 = 0.
                RecyclerView recyclerView = (RecyclerView) view;
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                // Moves to the last adapter position.
                recyclerView.scrollToPosition((adapter != null ? adapter.getItemCount() : 1) - 1);
                break;
            }
            // Any type other than 0 requires the view to be the timepicker class that is cast to.
            default:
                ((com.google.android.material.timepicker.e_2) view).k();
                break;
        }
    }
}
