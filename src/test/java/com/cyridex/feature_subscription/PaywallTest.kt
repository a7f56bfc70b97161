/*
 * Opens the subscription screen from the app's first screen with the in-app placement and checks
 * prices, selection, purchase and the result handed back. Before navigating, a result listener is
 * set on the fragment that was current, so whatever the paywall returns lands in result, and null
 * there means no result was delivered. setUp also clears the recorded analytics calls and waits
 * until the year button shows a price, so every test starts with loaded products.
 */
package com.cyridex.feature_subscription

import android.app.Activity
import android.content.Intent
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.os.bundleOf
import com.android.billingclient.api.b
import com.cyridex.feature_subscription.domain.models.Placement
import config.BillingConfig
import com.cyridex.feature_subscription.presentation.SimpleSubscriptionFragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.openchat.gpt3ai.AppScreen
import com.openchat.gpt3ai.R
import measurement.LogEventCall
import navigation.FragmentNavigation
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PaywallTest {

    private lateinit var app: AppScreen
    private var result: Any? = null
    private val events get() = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).a.calls.map { it as LogEventCall }

    @Before
    fun openPaywall() {
        FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).a.calls.clear()
        app = AppScreen()
        // The listener stores bundle.get(key) for whatever key comes back, so result holds the raw
        // value, such as Activity.RESULT_OK.
        FragmentNavigation.setResultListener(app.current) { key, bundle -> result = bundle.get(key) }
        app.navigate(R.id.openSubscriptionFeature, bundleOf("placement" to Placement.IN_APP))
        app.idle { app.view<TextView>(R.id.yearSubscriptionButton).text.isNotEmpty() }
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * Cast on each read, so reading it after the paywall has closed throws ClassCastException.
     */
    private val paywall get() = app.current as SimpleSubscriptionFragment

    @Test
    fun showsProductsAndBuysTheSelectedOneOnlyWhenPaid() {
        assertTrue(app.view<TextView>(R.id.weekSubscriptionButton).text.contains("$4.99"))
        assertTrue(app.view<TextView>(R.id.yearSubscriptionButton).text.contains("$29.99"))
        val show = events.single { it.name == "subscription_show" }
        assertEquals("in_app", show.params.getString("placement"))

        app.view<RadioButton>(R.id.yearSubscriptionButton).performClick()
        app.idle()
        // Choosing the year button makes the second entry of BillingConfig.SKU the view model's
        // selection.
        assertEquals(BillingConfig.SKU[1], paywall.viewModel.getSelectedSubscription()?.id)
        assertFalse(app.view<SwitchCompat>(R.id.trialSwitch).isChecked)
        // Turning the trial switch on moves the selection back to the week button, tying the trial
        // to the weekly product.
        app.view<SwitchCompat>(R.id.trialSwitch).performClick()
        app.idle()
        assertTrue(app.view<RadioButton>(R.id.weekSubscriptionButton).isChecked)

        // This first click completes no purchase: the paywall stays open and no result is
        // delivered.
        app.view<TextView>(R.id.nextButton).performClick()
        app.idle()
        assertTrue(app.current is SimpleSubscriptionFragment)
        assertNull(result)

        b.payNextBillingFlow()
        app.view<TextView>(R.id.nextButton).performClick()
        app.idle { app.current !is SimpleSubscriptionFragment }

        assertEquals(Activity.RESULT_OK, result)
        // After the purchase the main screen graph becomes the start destination, so the paywall
        // is no longer the graph's root.
        assertEquals(R.id.feature_main_screen_navigation_graph, app.navController.graph.startDestination)
    }

    @Test
    fun closeAndLinksLeaveWithoutAResult() {
        // Link clicks start a viewing activity but leave the paywall in place; each
        // nextStartedActivity call also takes that intent off the queue.
        app.view<TextView>(R.id.touTextView).performClick()
        assertEquals("https://legal.example/terms", shadowOf(app.activity).nextStartedActivity.dataString)
        app.view<TextView>(R.id.ppTextView).performClick()
        assertEquals(Intent.ACTION_VIEW, shadowOf(app.activity).nextStartedActivity.action)

        app.view<android.view.View>(R.id.closeButton).performClick()
        app.idle { app.current !is SimpleSubscriptionFragment }

        assertTrue(app.current !is SimpleSubscriptionFragment)
        // Exactly one close event, tagged with the paywall's screen id.
        assertEquals("simple_subscription", events.single { it.name == "subscription_close" }.params.getString("screen_id"))
        assertNull(result)
    }
}
