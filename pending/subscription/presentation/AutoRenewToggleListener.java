package subscription.presentation;

import android.widget.CompoundButton;

import com.cyridex.feature_subscription.presentation.SimpleSubscriptionFragment;

import p9.f_2;

import v9.j_2;

/**
 * Keeps the view model's option in step with this toggle in both directions.
 */
public final class AutoRenewToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final SimpleSubscriptionFragment fragment;

    public AutoRenewToggleListener(SimpleSubscriptionFragment simpleSubscriptionFragment) {
        this.fragment = simpleSubscriptionFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        j_2[] delegatedProperties = SimpleSubscriptionFragment.$$delegatedProperties;
        SimpleSubscriptionFragment simpleSubscriptionFragment = this.fragment;
        f_2.f(simpleSubscriptionFragment, "this$0");
        // The checked state passes straight through, so both checking and unchecking reach the
        // view model.
        simpleSubscriptionFragment.getViewModel().setOptionEnabled(z);
    }
}
