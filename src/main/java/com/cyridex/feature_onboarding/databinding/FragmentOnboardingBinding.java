/*
 * Binds the onboarding screen. inflate builds fragment_onboarding, and bind finds the disclaimer
 * text, next button and video pager under the root and returns them with the root as a
 * ConstraintLayout. The constructor is private, so bind is the only way in, and a missing child
 * stops it with an exception naming that child.
 */
package com.cyridex.feature_onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.openchat.gpt3ai.R;

public final class FragmentOnboardingBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView disclaimerTextView;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final ViewPager2 videoViewPager;

  private FragmentOnboardingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView disclaimerTextView,
      @NonNull MaterialButton nextButton, @NonNull ViewPager2 videoViewPager) {
    this.rootView = rootView;
    this.disclaimerTextView = disclaimerTextView;
    this.nextButton = nextButton;
    this.videoViewPager = videoViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached using parent's layout params, and attached only when attachToParent asks
    // for it.
    View root = inflater.inflate(R.layout.fragment_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the labeled block with id still set to the view being
    // sought, skipping the return. For example, a missing nextButton leaves id at R.id.nextButton
    // and the message names it.
    missingId: {
      id = R.id.disclaimerTextView;
      TextView disclaimerTextView = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerTextView == null) {
        break missingId;
      }

      id = R.id.nextButton;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.videoViewPager;
      ViewPager2 videoViewPager = ViewBindings.findChildViewById(rootView, id);
      if (videoViewPager == null) {
        break missingId;
      }

      return new FragmentOnboardingBinding((ConstraintLayout) rootView, disclaimerTextView, nextButton,
          videoViewPager);
    }
    // This local and the block label share a name without clashing, since labels and variables are
    // separate in Java.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
