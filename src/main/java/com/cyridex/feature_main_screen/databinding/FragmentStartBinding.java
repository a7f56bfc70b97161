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

/**
 * View binding for fragment_start. The root must be a CoordinatorLayout. Its two buttons,
 * container and toolbar are kept, and two empty-state texts are checked.
 */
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


      public
    FragmentStartBinding(CoordinatorLayout coordinatorLayout, MaterialButton materialButton,
                         ConstraintLayout constraintLayout, MaterialButton materialButton2,
                         MaterialToolbar materialToolbar)
    {
        this.rootView = coordinatorLayout;
        this.chatButton = materialButton;
        this.contentContainer = constraintLayout;
        this.promptsButton = materialButton2;
        this.toolbar = materialToolbar;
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
      // resourceId always names the view currently looked up, so the exception reports the first
      // missing one in order: chat_button, contentContainer, emptyChatsSubtitle, emptyChatsTitle,
      // prompts_button, toolbar.
      int resourceId = R.id.chat_button;
      MaterialButton materialButton = ViewBindings.findChildViewById(view, R.id.chat_button);
      if (materialButton != null) {
          resourceId = R.id.contentContainer;
          ConstraintLayout constraintLayout = ViewBindings.findChildViewById
                  (view, R.id.contentContainer);
          if (constraintLayout != null) {
              // The empty state texts must exist but are not kept
              resourceId = R.id.emptyChatsSubtitle;
              if
                      (((MaterialTextView) ViewBindings.findChildViewById(view, R.id.emptyChatsSubtitle)) != null) {
                  resourceId = R.id.emptyChatsTitle;
                  if
                          (((MaterialTextView) ViewBindings.findChildViewById(view, R.id.emptyChatsTitle)) != null) {
                      resourceId = R.id.prompts_button;
                      MaterialButton materialButton2 = ViewBindings.findChildViewById
                              (view, R.id.prompts_button);
                      if (materialButton2 != null) {
                          resourceId = R.id.toolbar;
                          MaterialToolbar materialToolbar = ViewBindings.findChildViewById
                                  (view, R.id.toolbar);
                          if (materialToolbar != null) {
                              // The root is cast to CoordinatorLayout only after every lookup
                              // succeeds. A root of another type then throws ClassCastException.
                              return
                                      new
                              FragmentStartBinding((CoordinatorLayout) view, materialButton, constraintLayout, materialButton2, materialToolbar);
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
        // Uses a null parent without attaching, so the caller owns adding the returned root.
        return
                inflate(layoutInflater, null, false);
    }


    public static
        FragmentStartBinding inflate(LayoutInflater
                layoutInflater, ViewGroup
                viewGroup, boolean z) {
        // Inflated detached and added by hand only when z is true. z true with a null viewGroup
        // throws NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.fragment_start, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return
                bind(inflate);
    }
}
