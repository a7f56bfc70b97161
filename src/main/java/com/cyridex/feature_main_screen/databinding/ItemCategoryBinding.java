/*
 * Binds a category list item: a FrameLayout root with a category label and a mark image. bind
 * requires both children and throws a NullPointerException with the resource name of the first
 * missing view. inflate builds the item and passes its root to bind.
 */
package com.cyridex.feature_main_screen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.openchat.gpt3ai.R;

public final
class ItemCategoryBinding
    implements ViewBinding
{
      public final
    FrameLayout rootView;
      public final
    MaterialTextView categoryButton;
      public final
    ImageView markView;


      /**
       * Fields are stored as given; only bind checks that the children exist.
       */
      public
    ItemCategoryBinding(FrameLayout rootView, MaterialTextView categoryButton,
                        ImageView markView)
    {
        this.rootView = rootView;
        this.categoryButton = categoryButton;
        this.markView = markView;
    }


    @Override
    public final
    View getRoot()
    {
        return this.rootView;
    }


    public static
    ItemCategoryBinding bind(View view)
    {
      // resourceId tracks the lookup. For example, if categoryButton is found but markView is
      // missing, resourceId is R.id.markView, so the message names markView.
      int resourceId = R.id.categoryButton;
      MaterialTextView categoryButton = ViewBindings.findChildViewById
              (view, R.id.categoryButton);
      if (categoryButton != null) {
          resourceId = R.id.markView;
          ImageView markView = ViewBindings.findChildViewById(view, R.id.markView);
          if (markView != null) {
              // The root is cast to FrameLayout, so any other root type throws ClassCastException.
              return
                     new
        ItemCategoryBinding((FrameLayout) view, categoryButton, markView);
        }
      }
        throw
              new
        NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(resourceId)));
    }


    public static
      ItemCategoryBinding inflate(LayoutInflater layoutInflater)
    {
        // With no parent, the root is not attached and gets no layout params from a parent.
        return inflate(layoutInflater, null, false);
    }


    public static
      ItemCategoryBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent)
    {
        // Inflated detached and added by hand only when attachToParent is true. attachToParent true
        // with a null parent throws NullPointerException.
        View root = layoutInflater.inflate(R.layout.item_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return
        bind(root);
    }
}
