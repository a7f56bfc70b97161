/*
 * Reduces the billing subscription state to a nullable flag. The safe cast turns any state other
 * than SubscriptionsSuccess into null.
 */
package subscription

import app.billing.SubscriptionsState
import com.cyridex.lib_billing.BillingGateway

class CheckHasSubscriptionUseCase(private val billingGateway: BillingGateway) {

    /**
     * True when billing lists an owned subscription, false when it lists none, null when billing
     * cannot tell (not connected).
     */
    suspend operator fun invoke(): Boolean? =
        (billingGateway.fetchSubscriptions() as? SubscriptionsState.SubscriptionsSuccess)?.hasOwnedSubscription
}
