/*
 * Binds the search screen: a CoordinatorLayout root with a content container, an empty result
 * view, a text input, a prompts RecyclerView and a toolbar. bind finds the five children in that
 * order and only builds the binding once all are found. The first missing child makes it throw a
 * NullPointerException with that view's resource name. inflate passes its inflated root to bind.
 */
package com.cyridex.feature_main_screen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.openchat.gpt3ai.R;

public final
class FragmentSearchBinding
    implements ViewBinding
{
      public final
    CoordinatorLayout rootView;
      public final
    LinearLayout contentContainer;
      public final
    LinearLayout emptyResultView;
      public final
    TextInputEditText inputEditText;
      public final
    RecyclerView promptsRecyclerView;
      public final
    MaterialToolbar toolbar;


        /**
         * Fields are assigned without null checks; bind is where missing children are rejected.
         */
        public
    FragmentSearchBinding(CoordinatorLayout rootView, LinearLayout contentContainer,
                          LinearLayout emptyResultView, TextInputEditText inputEditText,
                          RecyclerView promptsRecyclerView, MaterialToolbar toolbar)
    {
        this.rootView = rootView;
        this.contentContainer = contentContainer;
        this.emptyResultView = emptyResultView;
        this.inputEditText = inputEditText;
        this.promptsRecyclerView = promptsRecyclerView;
        this.toolbar = toolbar;
    }


    @Override
    public final
      View getRoot()
    {
        return this.rootView;
    }


    public static
      FragmentSearchBinding bind(View view)
    {
      // resourceId follows the lookup in progress. For example, if the content container and empty
      // result view are found but the input is missing, resourceId is R.id.inputEditText and the
      // exception names it.
      int resourceId = R.id.contentContainer;
      LinearLayout contentContainer = ViewBindings.findChildViewById(view, R.id.contentContainer);
      if (contentContainer != null) {
          resourceId = R.id.emptyResultView;
          LinearLayout emptyResultView = ViewBindings.findChildViewById
                  (view, R.id.emptyResultView);
          if (emptyResultView != null) {
              resourceId = R.id.inputEditText;
              TextInputEditText inputEditText = ViewBindings.findChildViewById
                      (view, R.id.inputEditText);
              if (inputEditText != null) {
                  resourceId = R.id.promptsRecyclerView;
                  RecyclerView promptsRecyclerView = ViewBindings.findChildViewById(view, R.id.promptsRecyclerView);
                  if (promptsRecyclerView != null) {
                      resourceId = R.id.toolbar;
                      MaterialToolbar toolbar = ViewBindings.findChildViewById
                              (view, R.id.toolbar);
                      if (toolbar != null) {
                          // Casting the root to CoordinatorLayout throws ClassCastException for
                          // any other root type.
                          return
                                  new
                          FragmentSearchBinding((CoordinatorLayout) view, contentContainer, emptyResultView, inputEditText, promptsRecyclerView, toolbar);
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
        FragmentSearchBinding inflate(LayoutInflater
                layoutInflater) {
        // With no parent, the root is not attached and gets no layout params from a parent.
        return
                inflate(layoutInflater, null, false);
    }


    public static
        FragmentSearchBinding inflate(LayoutInflater
                layoutInflater, ViewGroup
                parent, boolean attachToParent) {
        // Inflated detached and attached manually only when attachToParent is true. attachToParent
        // true with a null parent throws NullPointerException.
        View root = layoutInflater.inflate(R.layout.fragment_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return
                bind(root);
    }
}
