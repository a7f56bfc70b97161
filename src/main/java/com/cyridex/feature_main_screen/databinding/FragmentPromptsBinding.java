/*
 * Binds the prompts screen: a CoordinatorLayout root with categories and prompts RecyclerViews, a
 * ConstraintLayout content container, a ChatInput, a toolbar and a TooltipView. bind looks up the
 * six children in a fixed order and returns a binding only when all are present. Otherwise it
 * throws a NullPointerException naming the first one that is missing. inflate builds the tree and
 * passes its root to bind.
 */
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


      /**
       * Fields are stored as given; the non-null guarantee comes only from bind.
       */
      public
    FragmentPromptsBinding(CoordinatorLayout rootView, RecyclerView categoriesRecyclerView,
                           ConstraintLayout contentContainer, ChatInput input,
                           RecyclerView promptsRecyclerView, MaterialToolbar toolbar,
                           TooltipView tooltip)
    {
        this.rootView = rootView;
        this.categoriesRecyclerView = categoriesRecyclerView;
        this.contentContainer = contentContainer;
        this.input = input;
        this.promptsRecyclerView = promptsRecyclerView;
        this.toolbar = toolbar;
        this.tooltip = tooltip;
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
      // resourceId moves to each id just before that lookup, so on failure it names the view that
      // was not found. For example, if the categories list and content container are found but
      // input is missing, resourceId is R.id.input when the nested ifs fall through.
      int resourceId = R.id.categoriesRecyclerView;
      RecyclerView categoriesRecyclerView = ViewBindings.findChildViewById(view, R.id.categoriesRecyclerView);
      if (categoriesRecyclerView != null) {
          resourceId = R.id.contentContainer;
          ConstraintLayout contentContainer = ViewBindings.findChildViewById
                  (view, R.id.contentContainer);
          if (contentContainer != null) {
              resourceId = R.id.input;
              ChatInput input = ViewBindings.findChildViewById(view, R.id.input);
              if (input != null) {
                  resourceId = R.id.promptsRecyclerView;
                  RecyclerView promptsRecyclerView = ViewBindings.findChildViewById
                          (view, R.id.promptsRecyclerView);
                  if (promptsRecyclerView != null) {
                      resourceId = R.id.toolbar;
                      MaterialToolbar toolbar = ViewBindings.findChildViewById
                              (view, R.id.toolbar);
                      if (toolbar != null) {
                          resourceId = R.id.tooltip;
                          TooltipView tooltip = ViewBindings.findChildViewById(view, R.id.tooltip);
                          if (tooltip != null) {
                              // The root cast needs a CoordinatorLayout; any other root type
                              // throws ClassCastException.
                              return
                                     new
              FragmentPromptsBinding((CoordinatorLayout) view, categoriesRecyclerView, contentContainer, input, promptsRecyclerView, toolbar, tooltip);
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
        // With a null parent, the root is neither attached nor given layout params from a parent.
        return
                inflate(layoutInflater, null, false);
    }


    public static
        FragmentPromptsBinding inflate(LayoutInflater
                layoutInflater, ViewGroup
                parent, boolean attachToParent) {
        // Inflated detached, then added by hand only when attachToParent is true, so bind always
        // sees the inflated root itself. attachToParent true with a null parent throws
        // NullPointerException.
        View root = layoutInflater.inflate(R.layout.fragment_prompts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return
                bind(root);
    }
}
