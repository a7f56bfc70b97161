/*
 * Forwards the purchase of one subscription, with the Activity the billing flow needs, and returns
 * the gateway's PurchaseResult unchanged.
 */
package usecase

import android.app.Activity
import app.billing.PurchaseResult
import com.cyridex.lib_billing.BillingGateway
import com.cyridex.lib_billing.Subscription

class BuySubscriptionUseCase(private val billingGateway: BillingGateway) {

    suspend operator fun invoke(activity: Activity, subscription: Subscription): PurchaseResult =
        billingGateway.purchase(activity, subscription)
}
