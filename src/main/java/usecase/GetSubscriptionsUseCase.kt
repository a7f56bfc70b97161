/*
 * Returns the billing gateway's subscription state as is, without filtering or caching.
 */
package usecase

import app.billing.SubscriptionsState
import com.cyridex.lib_billing.BillingGateway

class GetSubscriptionsUseCase(private val billingGateway: BillingGateway) {

    suspend operator fun invoke(): SubscriptionsState = billingGateway.fetchSubscriptions()
}
