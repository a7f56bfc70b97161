/*
 * Gives typed access to the chat screen layout. Under a CoordinatorLayout root it holds the
 * message RecyclerView, a content ConstraintLayout, the custom ChatInput and a toolbar. inflate
 * loads the layout, and bind resolves all four children by ID. If any child is missing, bind
 * throws with the name of the first one not found. The result exposes each view as a final
 * non-null field.
 */
package com.cyridex.feature_chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.lib_design.view.ChatInput;
import com.google.android.material.appbar.MaterialToolbar;
import com.openchat.gpt3ai.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentChatBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout contentContainer;

    @NonNull
    public final ChatInput input;

    @NonNull
    public final CoordinatorLayout root;

    @NonNull
    public final RecyclerView chatRecycler;

    @NonNull
    public final MaterialToolbar toolbar;

    public FragmentChatBinding(@NonNull CoordinatorLayout rootView,
            @NonNull RecyclerView chatRecycler, @NonNull ConstraintLayout contentContainer,
            @NonNull ChatInput input, @NonNull MaterialToolbar toolbar) {
        this.root = rootView;
        this.chatRecycler = chatRecycler;
        this.contentContainer = contentContainer;
        this.input = input;
        this.toolbar = toolbar;
    }

    @Override @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static FragmentChatBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            RecyclerView chatRecycler = ViewBindings.findChildViewById(rootView, R.id.chatRecycler);
            if (chatRecycler != null) {
                ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, R.id.contentContainer);
                if (contentContainer != null) {
                    ChatInput input = ViewBindings.findChildViewById(rootView, R.id.input);
                    if (input != null) {
                        MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
                        if (toolbar != null) {
                            // Only when all four are present is the binding built; the root must
                            // be a CoordinatorLayout or the cast throws.
                            return new FragmentChatBinding((CoordinatorLayout) rootView, chatRecycler, contentContainer, input, toolbar);
                        }
                        id = R.id.toolbar;
                    } else {
                        id = R.id.input;
                    }
                } else {
                    id = R.id.contentContainer;
                }
            } else {
                id = R.id.chatRecycler;
            }
        }
        // Every failure path reaches this line with id set to the single missing view's resource
        // ID.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly; attaching is a separate addView, so attachToParent
        // true requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
