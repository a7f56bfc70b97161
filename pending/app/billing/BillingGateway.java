package app.billing;

import android.app.Activity;

import com.cyridex.lib_billing.Subscription;

import i9.c;

/**
 * Purchases yield a PurchaseResult; subscription lookups yield a SubscriptionsState.
 */
public interface BillingGateway {
    Object purchase(Activity activity, Subscription subscription, c<? super PurchaseResult> continuation);

    Object fetchSubscriptions(c<? super SubscriptionsState> continuation);
}
