/*
 * Checks that the view_toolbar layout contains the back image, settings image and title views, but
 * keeps only the root view. bind tests the three ids in order and throws a NullPointerException
 * naming the first one it cannot find. inflate attaches the layout to a required parent and binds
 * that parent.
 */
package com.cyridex.lib_design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.textview.MaterialTextView;
import com.openchat.gpt3ai.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewToolbarBinding implements ViewBinding {

    /**
     * The only reference kept; callers reach the back, settings and title views through this root
     * themselves.
     */
    public final View rootView;

    public ViewToolbarBinding(View view) {
        this.rootView = view;
    }

    public static ViewToolbarBinding bind(View view) {
        int missingId = R.id.backImageView;
        // The cast changes nothing at runtime here; only the null check matters, and the found
        // view is discarded.
        if (((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.backImageView)) != null) {
            missingId = R.id.settingsImageView;
            if (((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.settingsImageView)) != null) {
                missingId = R.id.titleTextView;
                if (((MaterialTextView) ViewBindings.findChildViewById(view, R.id.titleTextView)) != null) {
                    return new ViewToolbarBinding(view);
                }
            }
        }
        // missingId is the id of the first view that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static ViewToolbarBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // A null parent is rejected because the layout is attached directly to it.
        if (viewGroup == null) {
            throw new NullPointerException("parent");
        }
        layoutInflater.inflate(R.layout.view_toolbar, viewGroup);
        // The resulting binding's root is the parent group itself.
        return bind(viewGroup);
    }

    @Override // ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
