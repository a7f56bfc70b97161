/*
 * Gives typed access to a bot chat message row. The row holds the message text, a copy button and
 * a share button inside a ConstraintLayout. bind requires four children, including an image view
 * that is checked but not stored. It reports the first missing one by resource name. inflate loads
 * the row layout, optionally adds it to a parent, and delegates to bind.
 */
package com.cyridex.feature_chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.openchat.gpt3ai.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemBotMessageBinding implements ViewBinding {

    @NonNull
    public final MaterialButton copyButton;

    @NonNull
    public final TextView messageTextView;

    @NonNull
    public final MaterialButton shareButton;

    @NonNull
    public final ConstraintLayout root;

    public ItemBotMessageBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton copyButton, @NonNull TextView messageTextView,
            @NonNull MaterialButton shareButton) {
        this.root = rootView;
        this.copyButton = copyButton;
        this.messageTextView = messageTextView;
        this.shareButton = shareButton;
    }

    @Override @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ItemBotMessageBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            MaterialButton copyButton = ViewBindings.findChildViewById(rootView, R.id.copyButton);
            if (copyButton != null) {
                // imageView is required for bind to succeed but has no field, so a layout without
                // it fails even though callers never use it through this class.
                ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.imageView);
                if (imageView != null) {
                    TextView messageTextView = ViewBindings.findChildViewById(rootView, R.id.messageTextView);
                    // The checks go copyButton, imageView, messageTextView, shareButton; the first
                    // absent view decides the ID in the exception.
                    if (messageTextView != null) {
                        MaterialButton shareButton = ViewBindings.findChildViewById(rootView, R.id.shareButton);
                        if (shareButton != null) {
                            // The root must be a ConstraintLayout for this cast to succeed.
                            return new ItemBotMessageBinding((ConstraintLayout) rootView, copyButton, messageTextView, shareButton);
                        }
                        id = R.id.shareButton;
                    } else {
                        id = R.id.messageTextView;
                    }
                } else {
                    id = R.id.imageView;
                }
            } else {
                id = R.id.copyButton;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemBotMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBotMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The row is inflated without attaching, and is added only if attachToParent is true,
        // which then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_bot_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
