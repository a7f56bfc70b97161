/*
 * Gives typed access to the bottom-sheet layout that lists bot languages. inflate loads the
 * layout, then bind looks up the one required RecyclerView and fails fast if it is absent. The
 * returned object holds the root ConstraintLayout and the list view in final fields, so callers
 * never search for views by ID themselves.
 */
package com.cyridex.feature_bot_language.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.openchat.gpt3ai.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomSheetFragmentBotLanguagesBinding implements ViewBinding {

    @NonNull
    public final RecyclerView languagesRecyclerView;

    @NonNull
    public final ConstraintLayout root;

    public BottomSheetFragmentBotLanguagesBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView languagesRecyclerView) {
        this.root = rootView;
        this.languagesRecyclerView = languagesRecyclerView;
    }

    @Override @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static BottomSheetFragmentBotLanguagesBinding bind(@NonNull View rootView) {
        // The lookup is by ID under rootView, so a layout that renames or drops
        // languagesRecyclerView fails here, not later when the list is used.
        RecyclerView languagesRecyclerView = ViewBindings.findChildViewById(rootView, R.id.languagesRecyclerView);
        if (languagesRecyclerView == null) {
            // The message carries the resource name of the missing ID, not its integer value, so
            // the failing layout entry is easy to find.
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.languagesRecyclerView)));
        }
        // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
        // ClassCastException here.
        return new BottomSheetFragmentBotLanguagesBinding((ConstraintLayout) rootView, languagesRecyclerView);
    }

    @NonNull
    public static BottomSheetFragmentBotLanguagesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetFragmentBotLanguagesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated detached, using parent only for layout params, and is then
        // added by hand; attachToParent true therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.bottom_sheet_fragment_bot_languages, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
