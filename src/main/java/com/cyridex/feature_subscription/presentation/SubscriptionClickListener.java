/*
 * Routes clicks for two owners through one listener, choosing the behaviour from the integer type
 * given at construction and casting target to the owner that type needs. Type 0 asks the
 * subscription fragment's view model to subscribe to the currently selected subscription, using
 * the fragment's activity. Any other type clears the text in field e of its x6.f_2 target and then
 * calls q on it.
 */
package com.cyridex.feature_subscription.presentation;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.cyridex.lib_billing.Subscription;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;


public final class SubscriptionClickListener implements View.OnClickListener {
    public final int type;
    /**
     * Must match type: a SimpleSubscriptionFragment for 0 and an x6.f_2 for anything else, or the
     * cast in onClick throws ClassCastException on the first click.
     */
    public final Object target;

    public SubscriptionClickListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                SimpleSubscriptionFragment fragment = (SimpleSubscriptionFragment) this.target;
                KProperty<Object>[] properties = SimpleSubscriptionFragment.properties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                SimpleSubscriptionViewModel model = fragment.getViewModel();
                FragmentActivity activity = fragment.requireActivity();
                model.getClass();
                Subscription subscription = model.getSelectedSubscription();
                // With no subscription selected the click is ignored and no purchase starts.
                if (subscription != null) {
                    model.onSubscribeButtonClicked(activity, subscription);
                    return;
                }
                return;
            default:
                x6.f_2 controller = (x6.f_2) this.target;
                EditText editText = controller.e;
                // When e is null nothing happens, and q is not called either.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    // Runs after clearing, even when getText returned null and nothing was
                    // cleared.
                    controller.q();
                    return;
                }
                return;
        }
    }
}
