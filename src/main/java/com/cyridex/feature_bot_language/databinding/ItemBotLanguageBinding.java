/*
 * Gives typed access to one row of the bot-language list: a check icon and a language label inside
 * a ConstraintLayout. bind checks three children in a fixed order and throws for the first one it
 * cannot find. inflate loads the row layout and hands it to bind. After a successful bind, the
 * check icon and the text view are stored as final fields.
 */
package com.cyridex.feature_bot_language.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textview.MaterialTextView;
import com.openchat.gpt3ai.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemBotLanguageBinding implements ViewBinding {

    @NonNull
    public final AppCompatImageView checkImageView;

    @NonNull
    public final MaterialTextView languageTextView;

    @NonNull
    public final ConstraintLayout root;

    public ItemBotLanguageBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView checkImageView, @NonNull MaterialTextView languageTextView) {
        this.root = rootView;
        this.checkImageView = checkImageView;
        this.languageTextView = languageTextView;
    }

    @Override @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ItemBotLanguageBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup records its ID and leaves the block, so exactly one ID reaches the
        // throw below; the return inside the block is the only way out that succeeds.
        missingId:
        {
            AppCompatImageView checkImageView = ViewBindings.findChildViewById(rootView, R.id.checkImageView);
            if (checkImageView != null) {
                // The divider must exist for binding to succeed, but it is not kept in a field, so
                // callers cannot reach it through this object.
                MaterialDivider divider = ViewBindings.findChildViewById(rootView, R.id.divider);
                if (divider != null) {
                    MaterialTextView languageTextView = ViewBindings.findChildViewById(rootView, R.id.languageTextView);
                    if (languageTextView != null) {
                        // The checks run in the order checkImageView, divider, languageTextView;
                        // if both the divider and the text are missing, only the divider is
                        // reported.
                        return new ItemBotLanguageBinding((ConstraintLayout) rootView, checkImageView, languageTextView);
                    }
                    id = R.id.languageTextView;
                } else {
                    id = R.id.divider;
                }
            } else {
                id = R.id.checkImageView;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemBotLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBotLanguageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The row is inflated detached and then added if asked, so attachToParent true with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.item_bot_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
