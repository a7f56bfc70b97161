/*
 * Reacts only when a control becomes checked, and then disables the option on the fragment's view
 * model. Becoming unchecked does nothing.
 */
package subscription.presentation;

import android.widget.CompoundButton;

import com.cyridex.feature_subscription.presentation.SimpleSubscriptionFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

public final class CloseOnUncheckListener implements CompoundButton.OnCheckedChangeListener {
    public final SimpleSubscriptionFragment fragment;

    public CloseOnUncheckListener(SimpleSubscriptionFragment simpleSubscriptionFragment) {
        this.fragment = simpleSubscriptionFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        KProperty[] delegatedProperties = SimpleSubscriptionFragment.$$delegatedProperties;
        SimpleSubscriptionFragment simpleSubscriptionFragment = this.fragment;
        // The fragment is null-checked on each event, not at construction.
        Intrinsics.checkNotNullParameter(simpleSubscriptionFragment, "this$0");
        // The option is set to false only when z is true, that is, when the control has just
        // become checked.
        if (z) {
            simpleSubscriptionFragment.getViewModel().setOptionEnabled(false);
        }
    }
}
