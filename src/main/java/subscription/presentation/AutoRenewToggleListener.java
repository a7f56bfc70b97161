/*
 * Copies a toggle's checked state into the fragment's view model. Every change, whether on or off,
 * calls setOptionEnabled with the new state.
 */
package subscription.presentation;

import android.widget.CompoundButton;

import com.cyridex.feature_subscription.presentation.SimpleSubscriptionFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

public final class AutoRenewToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final SimpleSubscriptionFragment fragment;

    public AutoRenewToggleListener(SimpleSubscriptionFragment simpleSubscriptionFragment) {
        this.fragment = simpleSubscriptionFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        KProperty[] delegatedProperties = SimpleSubscriptionFragment.$$delegatedProperties;
        SimpleSubscriptionFragment simpleSubscriptionFragment = this.fragment;
        // The fragment is null-checked on each event rather than at construction, so a null
        // fragment only fails when the toggle first changes.
        Intrinsics.checkNotNullParameter(simpleSubscriptionFragment, "this$0");
        simpleSubscriptionFragment.getViewModel().setOptionEnabled(z);
    }
}
