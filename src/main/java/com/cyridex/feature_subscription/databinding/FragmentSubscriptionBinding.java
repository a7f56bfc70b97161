/*
 * Holds typed references to the subscription screen views: a constraint layout root plus texts, a
 * close button, next and promo buttons, a trial switch and week and year radio buttons. inflate
 * builds the layout and calls bind. bind looks up fourteen children by id in a fixed order and
 * fails on the first one that is absent. Five of them are checked but not kept: the advantage and
 * disclaimer layouts, the background image, the radio group and the title text.
 */
package com.cyridex.feature_subscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.openchat.gpt3ai.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSubscriptionBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomTextView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final TextView ppTextView;

  /**
   * Filled from the view with id promoView, so the field name and the layout id differ.
   */
  @NonNull
  public final MaterialButton promoButton;

  @NonNull
  public final TextView touTextView;

  @NonNull
  public final SwitchCompat trialSwitch;

  /**
   * Both radio buttons are stored individually; their enclosing subscriptionGroup is looked up in
   * bind but not kept.
   */
  @NonNull
  public final MaterialRadioButton weekSubscriptionButton;

  @NonNull
  public final MaterialRadioButton yearSubscriptionButton;

  /**
   * Takes views already found by bind and stores them as given; it does no checks of its own, so a
   * caller passing views directly must keep the non-null contract.
   */
  public FragmentSubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bottomTextView, @NonNull ImageButton closeButton,
      @NonNull MaterialButton nextButton, @NonNull TextView ppTextView,
      @NonNull MaterialButton promoButton, @NonNull TextView touTextView,
      @NonNull SwitchCompat trialSwitch, @NonNull MaterialRadioButton weekSubscriptionButton,
      @NonNull MaterialRadioButton yearSubscriptionButton) {
    this.rootView = rootView;
    this.bottomTextView = bottomTextView;
    this.closeButton = closeButton;
    this.nextButton = nextButton;
    this.ppTextView = ppTextView;
    this.promoButton = promoButton;
    this.touTextView = touTextView;
    this.trialSwitch = trialSwitch;
    this.weekSubscriptionButton = weekSubscriptionButton;
    this.yearSubscriptionButton = yearSubscriptionButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters here; the view joins it just below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical order of id name, and id is set before each one so the thrown
    // message names the first missing view. For example, a layout that has every earlier id but
    // lacks trialSwitch breaks at that check and reports the trialSwitch resource name.
    missingId: {
      id = R.id.advantageLayout;
      LinearLayout advantageLayout = ViewBindings.findChildViewById(rootView, id);
      if (advantageLayout == null) {
        break missingId;
      }

      id = R.id.bgImageView;
      ImageView bgImageView = ViewBindings.findChildViewById(rootView, id);
      if (bgImageView == null) {
        break missingId;
      }

      id = R.id.bottomTextView;
      TextView bottomTextView = ViewBindings.findChildViewById(rootView, id);
      if (bottomTextView == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.disclaimerLayout;
      LinearLayout disclaimerLayout = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerLayout == null) {
        break missingId;
      }

      id = R.id.nextButton;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.ppTextView;
      TextView ppTextView = ViewBindings.findChildViewById(rootView, id);
      if (ppTextView == null) {
        break missingId;
      }

      id = R.id.promoView;
      // Typed as MaterialButton, so a promoView of some other view type fails with a
      // ClassCastException at this assignment rather than the missing-id error.
      MaterialButton promoView = ViewBindings.findChildViewById(rootView, id);
      if (promoView == null) {
        break missingId;
      }

      id = R.id.subscriptionGroup;
      RadioGroup subscriptionGroup = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionGroup == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.touTextView;
      TextView touTextView = ViewBindings.findChildViewById(rootView, id);
      if (touTextView == null) {
        break missingId;
      }

      id = R.id.trialSwitch;
      SwitchCompat trialSwitch = ViewBindings.findChildViewById(rootView, id);
      if (trialSwitch == null) {
        break missingId;
      }

      id = R.id.weekSubscriptionButton;
      MaterialRadioButton weekSubscriptionButton = ViewBindings.findChildViewById(rootView, id);
      if (weekSubscriptionButton == null) {
        break missingId;
      }

      id = R.id.yearSubscriptionButton;
      MaterialRadioButton yearSubscriptionButton = ViewBindings.findChildViewById(rootView, id);
      if (yearSubscriptionButton == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, and promoView fills the promoButton slot.
      return new FragmentSubscriptionBinding((ConstraintLayout) rootView, bottomTextView,
          closeButton, nextButton, ppTextView, promoView, touTextView, trialSwitch,
          weekSubscriptionButton, yearSubscriptionButton);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
