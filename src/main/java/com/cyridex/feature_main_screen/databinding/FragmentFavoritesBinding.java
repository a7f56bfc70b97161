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

/**
 * View binding for fragment_favorites. The root must be a CoordinatorLayout containing
 * promptsRecyclerView and toolbar.
 */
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


      public
    FragmentFavoritesBinding(CoordinatorLayout coordinatorLayout, RecyclerView recyclerView,
                             MaterialToolbar materialToolbar)
    {
        this.rootView = coordinatorLayout;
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
    FragmentFavoritesBinding bind(View view)
    {
      // i always holds the id currently looked up, so the exception names the first missing view.
      int i = R.id.promptsRecyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.promptsRecyclerView);
      if (recyclerView != null) {
          i = R.id.toolbar;
          MaterialToolbar materialToolbar = ViewBindings.findChildViewById(view, R.id.toolbar);
          if (materialToolbar != null) {
              return
                     new
        FragmentFavoritesBinding((CoordinatorLayout) view, recyclerView, materialToolbar);
        }
      }
        throw
              new
        NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }


    public static
      FragmentFavoritesBinding inflate(LayoutInflater layoutInflater)
    {
        // With a null parent, layout parameters of the root are not resolved against any parent.
        return inflate(layoutInflater, null, false);
    }


    public static
      FragmentFavoritesBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z)
    {
        // The view is inflated detached and added by hand only when z is true. z true with a null
        // viewGroup throws NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.fragment_favorites, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return
        bind(inflate);
    }
}
