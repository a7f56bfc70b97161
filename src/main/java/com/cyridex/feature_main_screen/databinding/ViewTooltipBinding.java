/*
 * Binds the tooltip layout, which has no named children. inflate adds its views straight into
 * parent and the binding keeps parent as its root, so getRoot returns the host view rather than a
 * tooltip view.
 */
package com.cyridex.feature_main_screen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.openchat.gpt3ai.R;

/**
 * View binding for view_tooltip, a merge layout: the parent it is inflated into is the root.
 */
public final class ViewTooltipBinding implements ViewBinding {
    public final View rootView;

    public ViewTooltipBinding(View view) {
        this.rootView = view;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static ViewTooltipBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new ViewTooltipBinding(view);
    }

    public static ViewTooltipBinding inflate(LayoutInflater layoutInflater, ViewGroup parent) {
        // Rejected up front because a merge layout cannot be inflated without a parent.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches to parent, which a merge layout requires; its return
        // value is not needed because parent is bound next.
        layoutInflater.inflate(R.layout.view_tooltip, parent);
        return bind(parent);
    }
}
