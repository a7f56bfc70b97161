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

/**
 * View binding for fragment_search. The root must be a CoordinatorLayout with two LinearLayouts,
 * an input field, a list and a toolbar.
 */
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


        public
    FragmentSearchBinding(CoordinatorLayout coordinatorLayout, LinearLayout linearLayout,
                          LinearLayout linearLayout2, TextInputEditText textInputEditText,
                          RecyclerView recyclerView, MaterialToolbar materialToolbar)
    {
        this.rootView = coordinatorLayout;
        this.contentContainer = linearLayout;
        this.emptyResultView = linearLayout2;
        this.inputEditText = textInputEditText;
        this.promptsRecyclerView = recyclerView;
        this.toolbar = materialToolbar;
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
      // resourceId follows each lookup in turn, so the exception names the first missing id. For
      // example, if emptyResultView is absent, it is reported even when later views are also
      // missing.
      int resourceId = R.id.contentContainer;
      LinearLayout linearLayout = ViewBindings.findChildViewById(view, R.id.contentContainer);
      if (linearLayout != null) {
          resourceId = R.id.emptyResultView;
          LinearLayout linearLayout2 = ViewBindings.findChildViewById
                  (view, R.id.emptyResultView);
          if (linearLayout2 != null) {
              resourceId = R.id.inputEditText;
              TextInputEditText textInputEditText = ViewBindings.findChildViewById
                      (view, R.id.inputEditText);
              if (textInputEditText != null) {
                  resourceId = R.id.promptsRecyclerView;
                  RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.promptsRecyclerView);
                  if (recyclerView != null) {
                      resourceId = R.id.toolbar;
                      MaterialToolbar materialToolbar = ViewBindings.findChildViewById
                              (view, R.id.toolbar);
                      if (materialToolbar != null) {
                          // The root cast assumes the layout's top view is a CoordinatorLayout;
                          // anything else throws ClassCastException.
                          return
                                  new
                          FragmentSearchBinding((CoordinatorLayout) view, linearLayout, linearLayout2, textInputEditText, recyclerView, materialToolbar);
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
        // A null parent means the root's layout parameters are not resolved against any container.
        return
                inflate(layoutInflater, null, false);
    }


    public static
        FragmentSearchBinding inflate(LayoutInflater
                layoutInflater, ViewGroup
                viewGroup, boolean z) {
        // Inflated detached and attached manually only when z is true. z true with a null
        // viewGroup throws NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.fragment_search, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return
                bind(inflate);
    }
}
