/*
 * Wraps a menu item layout whose root is a single MaterialButton. The binding exposes only that
 * root and has no child views to resolve.
 */
package com.cyridex.feature_chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.openchat.gpt3ai.R;

import androidx.viewbinding.ViewBinding;

public final class MenuItemLayoutResetBinding implements ViewBinding {

    @NonNull
    public final MaterialButton root;

    public MenuItemLayoutResetBinding(@NonNull MaterialButton rootView) {
        this.root = rootView;
    }

    @Override @NonNull
    public View getRoot() {
        return root;
    }

    /**
     * Binding is a null check plus a cast. A root that is not a MaterialButton throws
     * ClassCastException, and null throws NullPointerException naming rootView.
     */
    @NonNull
    public static MenuItemLayoutResetBinding bind(@NonNull View rootView) {
        if (rootView != null) {
            return new MenuItemLayoutResetBinding((MaterialButton) rootView);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static MenuItemLayoutResetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MenuItemLayoutResetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The button is inflated without attaching, so the parent only supplies layout params. It
        // is added only when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.menu_item_layout_reset, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
