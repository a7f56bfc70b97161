/*
 * Binds the start screen: a CoordinatorLayout root with chat and prompts buttons, a content
 * container and a toolbar. bind checks six children in order; two of them, the empty chats title
 * and subtitle, are only checked for presence. It throws a NullPointerException naming the first
 * one missing. inflate builds the tree and passes its root to bind.
 */
package com.cyridex.feature_main_screen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.openchat.gpt3ai.R;

public final
class FragmentStartBinding
    implements ViewBinding
{
      public final
    CoordinatorLayout rootView;
      public final
    MaterialButton chatButton;
      public final
    ConstraintLayout contentContainer;
      public final
    MaterialButton promptsButton;
      public final
    MaterialToolbar toolbar;


      /**
       * Fields are stored as given; non-null values come only from bind.
       */
      public
    FragmentStartBinding(CoordinatorLayout rootView, MaterialButton chatButton,
                         ConstraintLayout contentContainer, MaterialButton promptsButton,
                         MaterialToolbar toolbar)
    {
        this.rootView = rootView;
        this.chatButton = chatButton;
        this.contentContainer = contentContainer;
        this.promptsButton = promptsButton;
        this.toolbar = toolbar;
    }


    @Override
    public final
      View getRoot()
    {
        return this.rootView;
    }


    public static
      FragmentStartBinding bind(View view)
    {
      // resourceId tracks the current lookup. For example, if chat_button is found but the content
      // container is missing, resourceId is R.id.contentContainer and the message names it. The
      // ids chat_button and prompts_button map to the camelCase fields.
      int resourceId = R.id.chat_button;
      MaterialButton chatButton = ViewBindings.findChildViewById(view, R.id.chat_button);
      if (chatButton != null) {
          resourceId = R.id.contentContainer;
          ConstraintLayout contentContainer = ViewBindings.findChildViewById
                  (view, R.id.contentContainer);
          if (contentContainer != null) {
              // The empty state texts must exist but are not kept
              resourceId = R.id.emptyChatsSubtitle;
              if
                      (((MaterialTextView) ViewBindings.findChildViewById(view, R.id.emptyChatsSubtitle)) != null) {
                  resourceId = R.id.emptyChatsTitle;
                  if
                          (((MaterialTextView) ViewBindings.findChildViewById(view, R.id.emptyChatsTitle)) != null) {
                      resourceId = R.id.prompts_button;
                      MaterialButton promptsButton = ViewBindings.findChildViewById
                              (view, R.id.prompts_button);
                      if (promptsButton != null) {
                          resourceId = R.id.toolbar;
                          MaterialToolbar toolbar = ViewBindings.findChildViewById
                                  (view, R.id.toolbar);
                          if (toolbar != null) {
                              // The empty chats views are not passed to the constructor, so the
                              // binding gives no access to them. The root cast needs a
                              // CoordinatorLayout.
                              return
                                      new
                              FragmentStartBinding((CoordinatorLayout) view, chatButton, contentContainer, promptsButton, toolbar);
                          }
                      }
                  }
              }
          }
      }
        throw
                new
                NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(resourceId)));
  }


    public static
        FragmentStartBinding inflate(LayoutInflater
                layoutInflater) {
        // With no parent, the root is not attached and gets no layout params from a parent.
        return
                inflate(layoutInflater, null, false);
    }


    public static
        FragmentStartBinding inflate(LayoutInflater
                layoutInflater, ViewGroup
                parent, boolean attachToParent) {
        // Inflated detached and added by hand only when attachToParent is true. attachToParent true
        // with a null parent throws NullPointerException.
        View root = layoutInflater.inflate(R.layout.fragment_start, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return
                bind(root);
    }
}
