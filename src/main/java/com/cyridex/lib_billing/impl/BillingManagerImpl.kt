/*
 * Wraps a callback-based billing client in suspending calls that list subscriptions, launch a
 * purchase, and acknowledge and grant bought items. Callbacks are bridged to coroutines in two
 * ways: some calls complete a CompletableDeferred that is awaited, and others resume one of two
 * stored continuations, connectionContinuation and purchaseContinuation. fetchSubscriptions must
 * run before purchase, because purchase only finds items that loadSkus put into skuDetailsMap. A
 * purchase records pendingSku, starts the flow, and stays suspended until processPurchases,
 * acknowledgePurchase or handlePurchase resumes purchaseContinuation for that SKU.
 */
package com.cyridex.lib_billing.impl

import android.app.Activity
import android.content.Context
import billing.AcknowledgePurchaseCallback
import billing.BillingSetupListener
import billing.ReferrerState
import billing.SkuDetailsResponseCallback
import billing.SkuDetailsResult
import com.cyridex.lib_billing.Subscription
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import config.BillingConfig
import com.cyridex.lib_billing.BillingGateway
import app.billing.PurchaseResult
import app.billing.PurchaseResult.PurchaseCancelled
import app.billing.PurchaseResult.PurchaseIdle
import app.billing.PurchaseResult.PurchaseSuccess
import app.billing.SubscriptionsState
import app.billing.SubscriptionsState.SubscriptionsLoading
import app.billing.SubscriptionsState.SubscriptionsSuccess
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import logging.AppLogger
import mapping.toSubscription
import kotlin.coroutines.resume

class BillingManagerImpl(
    context: Context,
    scope: CoroutineScope,
) : BillingGateway {

    private sealed class ConnectionResult {
        object Connected : ConnectionResult()
        object Disconnected : ConnectionResult()
    }

    /**
     * Holds at most one waiter for a connection; it is set inside connectBillingService and
     * cleared when that call returns.
     */
    private var connectionContinuation: CancellableContinuation<ConnectionResult>? = null
    /**
     * Holds at most one waiter for a purchase result. The purchase-handling methods resume it from
     * outside launchBillingFlow.
     */
    @JvmField internal var purchaseContinuation: CancellableContinuation<PurchaseResult>? = null

    /**
     * Set by purchase and compared against each purchase's d() strings, so that only a purchase of
     * this SKU resolves the waiting flow.
     */
    private var pendingSku: String? = null

    private val skuDetailsMap = mutableMapOf<String, SkuDetails>()
    private val ownedSkus = mutableSetOf<String>()

    private val billingClientStateListener = object : BillingSetupListener {

        // Resumes any waiting connection with Connected without inspecting billingResult.
        override fun onBillingSetupFinished(billingResult: com.android.billingclient.api.e_2) {
            scope.launch {
                connectionContinuation?.let {
                    resumeSafely(ConnectionResult.Connected, it)
                }
            }
        }

        // Starts a new connect attempt, which passes this listener to h again unless c() already
        // reports true.
        override fun onBillingServiceDisconnected() {
            scope.launch {
                connectBillingService()
            }
        }
    }

    private val billingClient: com.android.billingclient.api.b =
        com.android.billingclient.api.b(
            true,
            context,
            PurchasesUpdateListener(scope, this),
        )

    /**
     * Both collections are cleared first, so a failed or partial load never mixes with results
     * from an earlier call.
     */
    override suspend fun fetchSubscriptions(): SubscriptionsState {
        skuDetailsMap.clear()
        ownedSkus.clear()

        if (connectBillingService() == ConnectionResult.Disconnected)
            return SubscriptionsLoading.instance

        // SKUs load before purchases, and both must finish before the mapping below. For example,
        // if the configured SKUs are "a" and "b" and only "b" was bought, "b" becomes OWNED and
        // "a" becomes AVAILABLE.
        loadSkus()
        loadPurchases()

        // mapNotNull drops any SkuDetails for which toSubscription returns null.
        val list = skuDetailsMap.values.mapNotNull { skuDetail ->
            val subscriptionState = when {
                ownedSkus.contains(skuDetail.b()) -> Subscription.State.OWNED
                else -> Subscription.State.AVAILABLE
            }

            return@mapNotNull skuDetail.toSubscription(
                subscriptionState = subscriptionState,
            )
        }

        return SubscriptionsSuccess(ArrayList(list))
    }

    override suspend fun purchase(
        activity: Activity,
        subscription: Subscription,
    ): PurchaseResult {
        // An id that the last fetchSubscriptions did not load yields PurchaseCancelled without
        // starting a flow.
        val skuDetails = skuDetailsMap[subscription.id]
            ?: return PurchaseCancelled.instance

        val billingFlowParamsBuilder = com.android.billingclient.api.c.a()
        billingFlowParamsBuilder.c = arrayListOf(skuDetails)
        val billingFlowParams = billingFlowParamsBuilder.a()

        // Recorded before the flow starts, so a purchase update that arrives during the flow can
        // be matched to this request.
        pendingSku = skuDetails.b()
        return launchBillingFlow(activity, billingFlowParams)
    }

    /**
     * A new call cancels any earlier waiter, so only the latest caller receives the result.
     */
    private suspend fun connectBillingService(): ConnectionResult {
        return suspendCancellableCoroutine<ConnectionResult> { continuation ->
            connectionContinuation?.cancel()
            connectionContinuation = continuation

            if (billingClient.c())
                resumeSafely(ConnectionResult.Connected, continuation)
            else
                billingClient.h(billingClientStateListener)
        }.also {
            // Cleared after resuming, so a later setup callback finds no stale continuation to
            // resume.
            connectionContinuation = null
        }
    }

    private suspend fun launchBillingFlow(
        activity: Activity,
        billingFlowParams: com.android.billingclient.api.c,
    ): PurchaseResult {
        // Replacing an earlier purchaseContinuation cancels that purchase's waiter.
        return suspendCancellableCoroutine<PurchaseResult> { continuation ->
            purchaseContinuation?.cancel()
            purchaseContinuation = continuation

            val responseCode = billingClient
                .d(activity, billingFlowParams)
                .a

            // Response codes: 0 is OK, 1 is user cancelled
            when (responseCode) {
                // Leaves the coroutine suspended. Only a later call to handlePurchase,
                // acknowledgePurchase or processPurchases ends it.
                0 -> Unit
                1 -> resumeSafely(
                    PurchaseIdle.instance, continuation
                )
                else -> resumeSafely(
                    PurchaseCancelled.instance, continuation
                )
            }
        }.also {
            purchaseContinuation = null
        }
    }

    private suspend fun loadPurchases() {
        // Both queries run on the IO dispatcher, and a null list from either one counts as empty.
        val purchases: List<Purchase> = withContext(Dispatchers.IO) {
            val inappResult = billingClient
                .i("inapp")

            val subsResult = billingClient
                .i("subs")

            subsResult.a.orEmpty() + inappResult.a.orEmpty()
        }

        processPurchases(purchases)
    }

    private suspend fun loadSkus() {
        val paramsBuilder = com.android.billingclient.api.f.a()
        paramsBuilder.b = ArrayList(BillingConfig.SKU)
        paramsBuilder.a = "subs"
        val params = paramsBuilder.a()

        val skuDetailsResult = withContext(Dispatchers.IO) {
            val skuDetailsDeferred = CompletableDeferred<SkuDetailsResult>()
            // The callback completes the deferred, and awaiting it turns the callback into a
            // suspending result.
            billingClient.g(
                params,
                SkuDetailsResponseCallback(skuDetailsDeferred)
            )
            skuDetailsDeferred.await()
        }

        // A null list leaves skuDetailsMap empty, so fetchSubscriptions then returns an empty
        // success list.
        skuDetailsResult.skuDetailsList?.forEach { skuDetails ->
            skuDetailsMap[skuDetails.b()] = skuDetails
        }
    }

    /**
     * Every purchase adds its strings to ownedSkus, whether or not it matches pendingSku.
     */
    fun handlePurchase(purchase: Purchase) {
        ownedSkus.addAll(purchase.d())

        val sku = pendingSku
        if (
            sku != null &&
            purchase.d().contains(sku)
        ) {
            val subscription = skuDetailsMap[sku]
                ?.toSubscription(Subscription.State.OWNED)

            // If the SKU has no loaded details, or toSubscription returns null, the waiting
            // purchase ends as PurchaseCancelled instead.
            if (subscription != null)
                purchaseContinuation?.let {
                    resumeSafely(
                        PurchaseSuccess(subscription),
                        it,
                    )
                }
            else
                purchaseContinuation?.let {
                    resumeSafely(
                        PurchaseCancelled.instance,
                        it,
                    )
                }
        }

    }

    /**
     * Throws IllegalArgumentException when c() returns null, before any client call is made.
     */
    suspend fun acknowledgePurchase(purchase: Purchase) {

        ReferrerState.EmptyMarker()
        val purchaseToken = purchase.c()
            ?: throw IllegalArgumentException("Purchase token must be set")
        val acknowledgePurchaseParams = ReferrerState()
        acknowledgePurchaseParams.value = purchaseToken

        val acknowledgePurchaseDeferred = CompletableDeferred<com.android.billingclient.api.e_2>()
        val acknowledgePurchaseCb = AcknowledgePurchaseCallback(acknowledgePurchaseDeferred)
        billingClient.a(
            acknowledgePurchaseParams,
            acknowledgePurchaseCb
        )
        // Suspends until AcknowledgePurchaseCallback completes the deferred. The item is granted
        // only when acknowledgement returns 0.
        val acknowledgePurchaseResult = acknowledgePurchaseDeferred.await()

        // Response codes: 0 is OK, 1 is user cancelled
        when (acknowledgePurchaseResult.a) {
            0 -> {
                handlePurchase(purchase)
            }
            1 -> {
                purchaseContinuation?.let {
                    resumeSafely(
                        PurchaseIdle.instance, it
                    )
                }
            }
            else -> {
                purchaseContinuation?.let {
                    resumeSafely(
                        PurchaseCancelled.instance, it
                    )
                }
            }
        }
    }

    /**
     * Runs the items one after another, so an acknowledgement is awaited before the next purchase
     * is examined.
     */
    suspend fun processPurchases(purchases: Collection<Purchase>) {
        purchases.forEach { purchase ->
            // Purchase state 1 is purchased; only purchased items are granted,
            // unacknowledged purchases get acknowledged first
            if (purchase.b() != 1) {
                val sku = pendingSku
                if (sku != null && purchase.d().contains(sku)) {
                    purchaseContinuation?.let {
                        resumeSafely(
                            PurchaseIdle.instance, it
                        )
                    }
                }
            } else if (!purchase.c.optBoolean("acknowledged", true)) {
                acknowledgePurchase(purchase)
            } else {
                handlePurchase(purchase)
            }
        }
    }

    /**
     * The same continuation can be reached from several paths, and a second resume of it throws
     * IllegalStateException. That exception is logged here instead of crashing, and the first
     * result stands.
     */
    fun <T> resumeSafely(value: T, continuation: CancellableContinuation<T>) {
        try {
            continuation.resume(value)
        } catch (e: IllegalStateException) {
            AppLogger.log(e)
        }
    }
}
