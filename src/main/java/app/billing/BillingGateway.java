/*
 * Declares two billing operations in Kotlin suspend form, each taking a Continuation that receives
 * a PurchaseResult or a SubscriptionsState.
 */
package app.billing;

import android.app.Activity;

import com.cyridex.lib_billing.Subscription;

import kotlin.coroutines.Continuation;

public interface BillingGateway {
    Object purchase(Activity activity, Subscription subscription, Continuation<? super PurchaseResult> continuation);

    Object fetchSubscriptions(Continuation<? super SubscriptionsState> continuation);
}
