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
 * View binding for item_popular_prompt. The root must be a ConstraintLayout holding favouriteImageView,
 * subtitleTextView and titleTextView.
 */
public final class ItemPopularPromptBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView favouriteImageView;
    public final MaterialTextView subtitleTextView;
    public final MaterialTextView titleTextView;

    public ItemPopularPromptBinding(ConstraintLayout constraintLayout, ImageView imageView, MaterialTextView materialTextView, MaterialTextView materialTextView2) {
        this.rootView = constraintLayout;
        this.favouriteImageView = imageView;
        this.subtitleTextView = materialTextView;
        this.titleTextView = materialTextView2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static ItemPopularPromptBinding bind(View view) {
        // resourceId holds the id being looked up, so the first missing view is the one reported.
        int resourceId = R.id.favouriteImageView;
        ImageView imageView = ViewBindings.findChildViewById(view, R.id.favouriteImageView);
        if (imageView != null) {
            resourceId = R.id.subtitleTextView;
            MaterialTextView materialTextView = ViewBindings.findChildViewById(view, R.id.subtitleTextView);
            if (materialTextView != null) {
                resourceId = R.id.titleTextView;
                MaterialTextView materialTextView2 = ViewBindings.findChildViewById(view, R.id.titleTextView);
                if (materialTextView2 != null) {
                    return new ItemPopularPromptBinding((ConstraintLayout) view, imageView, materialTextView, materialTextView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(resourceId)));
    }

    public static ItemPopularPromptBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.item_popular_prompt, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
