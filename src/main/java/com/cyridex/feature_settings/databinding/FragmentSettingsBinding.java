/*
 * Holds typed references to the settings screen views: a coordinator layout root, a recycler, a
 * toolbar and a version text. inflate builds the layout and hands it to bind. bind looks up each
 * required child by id and builds the holder only if all three are found; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.cyridex.feature_settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.openchat.gpt3ai.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSettingsBinding implements ViewBinding {

  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final RecyclerView settingRecycler;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView versionTextView;

  public FragmentSettingsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView settingRecycler, @NonNull MaterialToolbar toolbar,
      @NonNull TextView versionTextView) {
    this.root = rootView;
    this.settingRecycler = settingRecycler;
    this.toolbar = toolbar;
    this.versionTextView = versionTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout parameters; the view is added to
    // it just below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it still holds the id that was not found,
    // and the message after the block names that view. For example, a layout with settingRecycler
    // but no toolbar breaks at the second check and reports the toolbar id.
    missingId: {
      id = R.id.settingRecycler;
      RecyclerView settingRecycler = ViewBindings.findChildViewById(rootView, id);
      if (settingRecycler == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.versionTextView;
      TextView versionTextView = ViewBindings.findChildViewById(rootView, id);
      if (versionTextView == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout, so a layout whose root is another view type fails
      // here with a ClassCastException instead of the missing-id error.
      return new FragmentSettingsBinding((CoordinatorLayout) rootView, settingRecycler, toolbar,
          versionTextView);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
