/*
 * Binds a layout that is just a RecyclerView. Both fields hold the same view, because the layout
 * has no children to look up, so bind only checks for null and casts.
 */
package com.cyridex.feature_main_screen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.openchat.gpt3ai.R;

/**
 * View binding for item_prompts_horizontal, whose root is the RecyclerView itself.
 */
public final class ItemPromptsHorizontalBinding implements ViewBinding {
    public final RecyclerView rootView;
    public final RecyclerView recyclerView;

    public ItemPromptsHorizontalBinding(RecyclerView rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * The null check gives a named NullPointerException, while a view that is not a RecyclerView
     * fails the cast instead.
     */
    public static ItemPromptsHorizontalBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new ItemPromptsHorizontalBinding((RecyclerView) view, (RecyclerView) view);
    }

    public static ItemPromptsHorizontalBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, then added to parent only on request.
        View root = layoutInflater.inflate(R.layout.item_prompts_horizontal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
