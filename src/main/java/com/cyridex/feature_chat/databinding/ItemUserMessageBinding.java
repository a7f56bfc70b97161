/*
 * Wraps a user message row whose layout root is itself the TextView, so no child lookup is needed.
 * The root and textView fields hold the same object.
 */
package com.cyridex.feature_chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.openchat.gpt3ai.R;

import androidx.viewbinding.ViewBinding;

public final class ItemUserMessageBinding implements ViewBinding {

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView root;

    public ItemUserMessageBinding(@NonNull TextView rootView, @NonNull TextView textView) {
        this.root = rootView;
        this.textView = textView;
    }

    @Override @NonNull
    public View getRoot() {
        return root;
    }

    /**
     * With no children to find, the only checks are the null test and the cast. A root that is not
     * a TextView throws ClassCastException.
     */
    @NonNull
    public static ItemUserMessageBinding bind(@NonNull View rootView) {
        if (rootView != null) {
            TextView textView = (TextView) rootView;
            // The same view is passed twice, so setting text on textView also changes what getRoot
            // returns.
            return new ItemUserMessageBinding(textView, textView);
        } else {
            throw new NullPointerException("rootView");
        }
    }

    @NonNull
    public static ItemUserMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUserMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The row is inflated detached and added by hand when attachToParent is true, which needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.item_user_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
