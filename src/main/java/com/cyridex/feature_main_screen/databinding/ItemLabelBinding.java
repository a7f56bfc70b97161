/*
 * Binds a label item whose layout is a single MaterialTextView, so rootView and label are the same
 * view and bind does no child lookup.
 */
package com.cyridex.feature_main_screen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.openchat.gpt3ai.R;

public final
class ItemLabelBinding
    implements ViewBinding
{
      public final
    MaterialTextView rootView;
      public final
    MaterialTextView label;


      /**
       * When built through bind, both arguments are the same object.
       */
      public
    ItemLabelBinding(MaterialTextView rootView, MaterialTextView label)
    {
        this.rootView = rootView;
        this.label = label;
    }


    @Override
    public final
      View getRoot()
    {
        return this.rootView;
    }


    public static
      ItemLabelBinding bind(View view)
    {
        // A null view throws NullPointerException with the message "rootView". A non-null view
        // that is not a MaterialTextView throws ClassCastException.
        if
      (view == null) {
        throw
                new
                NullPointerException("rootView");
      } else {
        // The root view is the label itself
        return
        new
              ItemLabelBinding((MaterialTextView) view, (MaterialTextView) view);
        }
    }


    public static
      ItemLabelBinding inflate(LayoutInflater layoutInflater)
    {
        // With no parent, the root is not attached and gets no layout params from a parent.
        return inflate(layoutInflater, null, false);
    }


    public static
      ItemLabelBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent)
    {
        // Inflated detached and added by hand only when attachToParent is true. attachToParent true
        // with a null parent throws NullPointerException.
        View root = layoutInflater.inflate(R.layout.item_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return
              bind(root);
    }
}
