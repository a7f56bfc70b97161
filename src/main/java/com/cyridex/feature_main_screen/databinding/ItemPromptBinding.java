/*
 * Binds the prompt list row the same way: inflate creates item_prompt, and bind finds the
 * favourite icon and both text views below the root and keeps them in final fields. A missing
 * child makes bind throw, naming the resource id it was looking for, and a root that is not a
 * ConstraintLayout fails the cast.
 */
package com.cyridex.feature_main_screen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.openchat.gpt3ai.R;

/**
 * View binding for item_prompt. The root must be a ConstraintLayout holding favouriteImageView,
 * subtitleTextView and titleTextView.
 */
public final class ItemPromptBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView favouriteImageView;
    public final MaterialTextView subtitleTextView;
    public final MaterialTextView titleTextView;

    public ItemPromptBinding(ConstraintLayout rootView, ImageView favouriteImageView, MaterialTextView subtitleTextView, MaterialTextView titleTextView) {
        this.rootView = rootView;
        this.favouriteImageView = favouriteImageView;
        this.subtitleTextView = subtitleTextView;
        this.titleTextView = titleTextView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Each lookup runs only if the previous one succeeded; for example, if titleTextView alone is
     * absent, resourceId has already reached its id and the exception names it.
     */
    public static ItemPromptBinding bind(View view) {
        // resourceId holds the id being looked up, so the first missing view is the one reported.
        int resourceId = R.id.favouriteImageView;
        ImageView favouriteImageView = ViewBindings.findChildViewById(view, R.id.favouriteImageView);
        if (favouriteImageView != null) {
            resourceId = R.id.subtitleTextView;
            MaterialTextView subtitleTextView = ViewBindings.findChildViewById(view, R.id.subtitleTextView);
            if (subtitleTextView != null) {
                resourceId = R.id.titleTextView;
                MaterialTextView titleTextView = ViewBindings.findChildViewById(view, R.id.titleTextView);
                if (titleTextView != null) {
                    return new ItemPromptBinding((ConstraintLayout) view, favouriteImageView, subtitleTextView, titleTextView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(resourceId)));
    }

    public static ItemPromptBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // The row is inflated detached and added to parent only when attachToParent is true; pass
        // false when the parent attaches rows itself, as a RecyclerView does.
        View root = layoutInflater.inflate(R.layout.item_prompt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
