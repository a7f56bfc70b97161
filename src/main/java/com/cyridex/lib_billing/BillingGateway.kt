/*
 * Declares the two billing operations as suspend calls, so callers wait in a coroutine for the
 * store's answer instead of passing callbacks.
 */
package com.cyridex.lib_billing

import android.app.Activity
import app.billing.PurchaseResult
import app.billing.SubscriptionsState

/**
 * The billing API as suspend functions (app.billing.BillingGateway declares the same with
 * Continuation parameters, which Kotlin cannot override as suspend). Purchases yield a
 * PurchaseResult; subscription lookups yield a SubscriptionsState.
 */
interface BillingGateway {
    suspend fun purchase(activity: Activity, subscription: Subscription): PurchaseResult

    suspend fun fetchSubscriptions(): SubscriptionsState
}
