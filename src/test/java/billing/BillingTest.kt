/*
 * Drives the billing use cases from the app's Koin graph: listing subscriptions, checking
 * ownership, and buying the first SKU. Koin is taken from GlobalContext in setUp, so it is already
 * running when each test starts, and it is stopped afterwards. Every use-case call goes through
 * onMain, so the main looper is idled while the call is pending. The purchase test calls
 * b.payNextBillingFlow before buying, and without that call a purchase ends cancelled.
 */
package billing

import android.app.Activity
import android.os.Looper
import app.billing.PurchaseResult
import app.billing.SubscriptionsState
import com.android.billingclient.api.b
import com.cyridex.lib_billing.Subscription
import config.BillingConfig
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import subscription.CheckHasSubscriptionUseCase
import usecase.BuySubscriptionUseCase
import usecase.GetSubscriptionsUseCase

@RunWith(RobolectricTestRunner::class)
class BillingTest {

    private lateinit var koin: Koin

    @Before
    fun setUp() {
        koin = GlobalContext.get()
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    // Runs the block on the main dispatcher the billing module uses, idling the main looper until
    // the block (and the IO work it waits for) is done.
    private fun <T> onMain(block: suspend () -> T): T {
        val result = MainScope().async { block() }
        // If the ten seconds pass first, getCompleted throws instead of returning. A hung call
        // then fails the test rather than blocking it.
        val deadline = System.currentTimeMillis() + 10_000
        while (!result.isCompleted && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
        }
        return result.getCompleted()
    }

    /**
     * Any state other than SubscriptionsSuccess fails the cast with ClassCastException.
     */
    private fun subscriptions() =
        (onMain { koin.get<GetSubscriptionsUseCase>()() } as SubscriptionsState.SubscriptionsSuccess).subscriptions

    private fun hasSubscription() = onMain { koin.get<CheckHasSubscriptionUseCase>()() }

    private fun buyWeek(): PurchaseResult {
        // A set-up Activity is passed to the purchase, and the week product is the one whose id is
        // SKU[0].
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val week = subscriptions().first { it.id == BillingConfig.SKU[0] }
        return onMain { koin.get<BuySubscriptionUseCase>()(activity, week) }
    }

    @Test
    fun productsComeBackAvailableAndNobodyOwnsASubscription() {
        val subscriptions = subscriptions()

        // Products come back in SKU order, all AVAILABLE. The destructuring takes the first two as
        // week and year.
        assertEquals(BillingConfig.SKU, subscriptions.map { it.id })
        assertTrue(subscriptions.all { it.state == Subscription.State.AVAILABLE })
        val (week, year) = subscriptions
        assertEquals(Subscription.Period(1, Subscription.PeriodUnit.WEEKS), week.subscriptionPeriod)
        assertEquals(3, week.trialPeriodDays)
        assertEquals(4.99f, week.priceValue)
        assertEquals("USD", week.currency)
        assertEquals(Subscription.PeriodUnit.YEARS, year.subscriptionPeriod.unit)
        assertFalse(year.hasTrialPeriod)
        assertEquals(false, hasSubscription())
    }

    @Test
    fun unpaidPurchaseEndsCancelledAndLeavesNoSubscription() {
        // Without a paid billing flow, the purchase ends PurchaseCancelled and no subscription is
        // owned.
        assertTrue(buyWeek() is PurchaseResult.PurchaseCancelled)
        assertEquals(false, hasSubscription())
    }

    @Test
    fun purchaseCompletedByTheTestIsAcknowledgedAndOwned() {
        b.payNextBillingFlow()

        // Success is only given once the store has acknowledged the new purchase.
        assertTrue(buyWeek() is PurchaseResult.PurchaseSuccess)
        assertEquals(true, hasSubscription())
        // After the paid purchase, the SKU[0] product lists as OWNED.
        assertEquals(Subscription.State.OWNED, subscriptions().first { it.id == BillingConfig.SKU[0] }.state)
    }
}
