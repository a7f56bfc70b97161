/*
 * Acts as a ViewBinding whose getRoot builds a new, empty View from the parent's context, so each
 * call returns a different view.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class PlaceholderViewFactory implements ViewBinding {

    public final ViewGroup parent;

    public PlaceholderViewFactory(ViewGroup recyclerView) {
        this.parent = recyclerView;
    }

    @Override
    public final View getRoot() {
        return new View(parent.getContext());
    }
}
