package com.cyridex.feature_main_screen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyridex.feature_main_screen.presentation.TooltipView;
import com.cyridex.lib_design.view.ChatInput;
import com.google.android.material.appbar.MaterialToolbar;
import com.openchat.gpt3ai.R;

/**
 * View binding for fragment_prompts. The root must be a CoordinatorLayout, and all six children
 * are required.
 */
public final
class FragmentPromptsBinding
    implements ViewBinding
{
      public final
    CoordinatorLayout rootView;
      public final
    RecyclerView categoriesRecyclerView;
      public final
    ConstraintLayout contentContainer;
      public final
    ChatInput input;
      public final
    RecyclerView promptsRecyclerView;
      public final
    MaterialToolbar toolbar;
      public final
    TooltipView tooltip;


      public
    FragmentPromptsBinding(CoordinatorLayout coordinatorLayout, RecyclerView recyclerView,
                           ConstraintLayout constraintLayout, ChatInput chatInput,
                           RecyclerView recyclerView2, MaterialToolbar materialToolbar,
                           TooltipView tooltipView)
    {
        this.rootView = coordinatorLayout;
        this.categoriesRecyclerView = recyclerView;
        this.contentContainer = constraintLayout;
        this.input = chatInput;
        this.promptsRecyclerView = recyclerView2;
        this.toolbar = materialToolbar;
        this.tooltip = tooltipView;
    }


    @Override
    public final
      View getRoot()
    {
        return this.rootView;
    }


    public static
      FragmentPromptsBinding bind(View view)
    {
      // resourceId tracks the view being looked up. A layout missing several views reports only
      // the first in this order: categoriesRecyclerView, contentContainer, input,
      // promptsRecyclerView, toolbar, tooltip.
      int resourceId = R.id.categoriesRecyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.categoriesRecyclerView);
      if (recyclerView != null) {
          resourceId = R.id.contentContainer;
          ConstraintLayout constraintLayout = ViewBindings.findChildViewById
                  (view, R.id.contentContainer);
          if (constraintLayout != null) {
              resourceId = R.id.input;
              ChatInput chatInput = ViewBindings.findChildViewById(view, R.id.input);
              if (chatInput != null) {
                  resourceId = R.id.promptsRecyclerView;
                  RecyclerView recyclerView2 = ViewBindings.findChildViewById
                          (view, R.id.promptsRecyclerView);
                  if (recyclerView2 != null) {
                      resourceId = R.id.toolbar;
                      MaterialToolbar materialToolbar = ViewBindings.findChildViewById
                              (view, R.id.toolbar);
                      if (materialToolbar != null) {
                          resourceId = R.id.tooltip;
                          TooltipView tooltipView = ViewBindings.findChildViewById(view, R.id.tooltip);
                          if (tooltipView != null) {
                              // The cast fails with ClassCastException if the layout root is not a
                              // CoordinatorLayout, even when every child is found.
                              return
                                     new
              FragmentPromptsBinding((CoordinatorLayout) view, recyclerView, constraintLayout, chatInput, recyclerView2, materialToolbar, tooltipView);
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
        FragmentPromptsBinding inflate(LayoutInflater
                layoutInflater) {
        // With a null parent and no attach, the caller must add the root view itself.
        return
                inflate(layoutInflater, null, false);
    }


    public static
        FragmentPromptsBinding inflate(LayoutInflater
                layoutInflater, ViewGroup
                viewGroup, boolean z) {
        // Inflated detached, then added by hand only when z is true, so bind always sees the
        // inflated root itself. z true with a null viewGroup throws NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.fragment_prompts, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return
                bind(inflate);
    }
}
