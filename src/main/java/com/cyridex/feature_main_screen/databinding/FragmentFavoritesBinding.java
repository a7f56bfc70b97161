/*
 * Binds the favorites screen layout: a CoordinatorLayout root holding a prompts RecyclerView and a
 * MaterialToolbar. inflate builds the view tree and bind looks up each required child. A
 * FragmentFavoritesBinding is only created once both children are found.
 */
package com.cyridex.feature_main_screen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.openchat.gpt3ai.R;

public final
class FragmentFavoritesBinding
    implements ViewBinding
{
      public final
    CoordinatorLayout rootView;
      public final
    RecyclerView
        promptsRecyclerView;
      public final
    MaterialToolbar toolbar;


      /**
       * Fields are stored as given, without checks; bind is where missing views are caught.
       */
      public
    FragmentFavoritesBinding(CoordinatorLayout rootView, RecyclerView promptsRecyclerView,
                             MaterialToolbar toolbar)
    {
        this.rootView = rootView;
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
    FragmentFavoritesBinding bind(View view)
    {
      // resourceId always holds the id currently looked up, so the exception names the first
      // missing view.
      int resourceId = R.id.promptsRecyclerView;
      // A null lookup falls through to the throw below. For example, with the recycler present but
      // the toolbar missing, resourceId is already R.id.toolbar, so the message names the
      // toolbar's resource.
      RecyclerView promptsRecyclerView = ViewBindings.findChildViewById(view, R.id.promptsRecyclerView);
      if (promptsRecyclerView != null) {
          resourceId = R.id.toolbar;
          MaterialToolbar toolbar = ViewBindings.findChildViewById(view, R.id.toolbar);
          if (toolbar != null) {
              // The root is cast to CoordinatorLayout, so any other root type throws
              // ClassCastException.
              return
                     new
        FragmentFavoritesBinding((CoordinatorLayout) view, promptsRecyclerView, toolbar);
        }
      }
        throw
              new
        NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(resourceId)));
    }


    public static
      FragmentFavoritesBinding inflate(LayoutInflater layoutInflater)
    {
        // With no parent, the root is not attached and gets no layout params from a parent.
        return inflate(layoutInflater, null, false);
    }


    public static
      FragmentFavoritesBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent)
    {
        // The view is inflated detached and added by hand only when attachToParent is true.
        // attachToParent true with a null parent throws NullPointerException.
        View root = layoutInflater.inflate(R.layout.fragment_favorites, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return
        bind(root);
    }
}
