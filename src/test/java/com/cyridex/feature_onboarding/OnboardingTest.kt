/*
 * Drives the onboarding flow: each test pages through OnboardingFragment with its next button
 * until another screen is current, then checks which screen follows and which analytics events
 * were logged. Each test swaps in a ReviewManager through Koin before building AppScreen, so the
 * rate flow reached during onboarding uses a fake or always-failing review manager. Logged events
 * are read from the recorded calls of the FirebaseAnalytics instance. setUp empties that record,
 * and tearDown stops Koin, so every test starts from a clean event list and a fresh dependency
 * graph.
 */
package com.cyridex.feature_onboarding

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import com.android.billingclient.api.b
import com.cyridex.feature_main_screen.presentation.StartFragment
import com.cyridex.feature_onboarding.presentation.OnboardingFragment
import com.cyridex.feature_rate_dialog.domain.RateDialogPlacement
import com.cyridex.feature_rate_dialog.presentation.PlatformRateLauncher
import com.cyridex.feature_subscription.presentation.SimpleSubscriptionFragment
import com.cyridex.lib_storage.storage.StorageKey
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.review.ReviewException
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.testing.FakeReviewManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.openchat.gpt3ai.AppScreen
import com.openchat.gpt3ai.R
import measurement.LogEventCall
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import rating.PlatformRateDialogResult
import storage.KeyValueStorage

@RunWith(RobolectricTestRunner::class)
class OnboardingTest {

    private val context get() = RuntimeEnvironment.getApplication()
    /**
     * Re-read on every access, so it reflects everything logged since the last clear; every
     * recorded call is cast to LogEventCall, so a call of another kind would throw here.
     */
    private val events get() = FirebaseAnalytics.getInstance(context).a.calls.map { it as LogEventCall }

    @Before
    fun setUp() {
        // Clearing first keeps events from any earlier use of the instance out of the single and
        // count checks below.
        FirebaseAnalytics.getInstance(context).a.calls.clear()
    }

    @After
    fun tearDown() {
        // Stops the global Koin context; without this the ReviewManager override loaded by
        // useReviewManager would remain in the next test's graph.
        stopKoin()
    }

    /**
     * override = true lets this single replace the ReviewManager the running graph already
     * defines; every test calls it before building AppScreen, so the replacement is in place
     * before the app starts.
     */
    private fun useReviewManager(reviewManager: ReviewManager) =
        loadKoinModules(module(override = true) { single<ReviewManager> { reviewManager } })

    private fun pageToTheEnd(app: AppScreen) {
        // Idling after each click lets the navigation commit before current is checked again; the
        // loop stops at the first screen that is not onboarding.
        while (app.current is OnboardingFragment) {
            app.view<TextView>(R.id.nextButton).performClick()
            app.idle()
        }
    }

    @Test
    fun firstStartWithoutSubscriptionPagesToThePaywallLoggingEachPageAndAskingForAReviewAndItsCloseOpensTheStartScreenForGood() {
        useReviewManager(FakeReviewManager(context))
        val app = AppScreen()
        // Waits until the launch flow has reached onboarding, which a first start without a
        // subscription is expected to show.
        app.idle { app.current is OnboardingFragment }

        pageToTheEnd(app)

        assertTrue(app.current is SimpleSubscriptionFragment)
        // One show event per page, with the step as a string and in order, so the onboarding is
        // expected to have exactly four pages before the paywall.
        assertEquals(listOf("1", "2", "3", "4"), events.filter { it.name == "onboarding_screen_show" }.map { it.params.getString("step") })
        val review = events.single { it.name == "rate_review_show" }
        assertEquals("onboarding", review.params.getString("place"))
        // The rate-dialog flag may be stored only after the review flow finishes, so the looper
        // runs until it appears before the assertion.
        app.idle { GlobalContext.get().get<KeyValueStorage>().contains(StorageKey.RATE_DIALOG_SHOWN) }
        assertTrue(GlobalContext.get().get<KeyValueStorage>().contains(StorageKey.RATE_DIALOG_SHOWN))

        app.view<View>(R.id.closeButton).performClick()
        app.idle { app.current is StartFragment }
        assertTrue(app.current is StartFragment)
        // A second AppScreen is a new launch; landing straight on StartFragment shows that
        // onboarding is not shown again once the paywall has been closed.
        val again = AppScreen()
        again.idle { again.current is StartFragment }
        assertTrue(again.current is StartFragment)
    }

    @Test
    fun aPurchaseAtTheOnboardingPaywallOpensTheStartScreenAndBackLeavesTheApp() {
        useReviewManager(FakeReviewManager(context))
        val app = AppScreen()
        app.idle { app.current is OnboardingFragment }
        pageToTheEnd(app)
        // Waits until a price is shown in the year button, so the paywall has loaded its products
        // before the purchase click.
        app.idle { app.view<TextView>(R.id.yearSubscriptionButton).text.isNotEmpty() }

        b.payNextBillingFlow()
        app.view<TextView>(R.id.nextButton).performClick()
        app.idle { app.current is StartFragment }

        assertTrue(app.current is StartFragment)
        // Popping the start screen leaves no destination, so neither onboarding nor the paywall
        // remains on the back stack.
        app.navController.popBackStack()
        assertEquals(null, app.navController.currentDestination)
    }

    @Test
    fun withoutThePaywallTheLastPageOpensTheMainScreenAndLeavesOnboarding() {
        useReviewManager(FakeReviewManager(context))
        val app = AppScreen()
        // showSubscription false makes the last page skip the paywall; navigating directly also
        // avoids waiting for the launch flow.
        app.navigate(R.id.onboardingFragment, bundleOf("showSubscription" to false))

        pageToTheEnd(app)

        // Checked through the parent graph id, because the main screen's destination sits inside
        // its nested navigation graph.
        assertEquals(R.id.feature_main_screen_navigation_graph, app.navController.currentDestination?.parent?.id)
        app.navController.popBackStack()
        assertEquals(null, app.navController.currentDestination)
    }

    @Test
    fun aFailedReviewRequestCallsTheErrorCallback() {
        // A fake whose review request fails at once with a ReviewException, so launchRateFlow's
        // error path is taken.
        useReviewManager(object : FakeReviewManager(context) {
            override fun requestReviewFlow(): Task<ReviewInfo> = Tasks.forException(ReviewException(-1))
        })
        val app = AppScreen()
        var error: Any? = null
        var completed = false

        // Called directly rather than through onboarding; the lambdas record which callback ran,
        // the first setting completed and the second keeping the error.
        GlobalContext.get().get<PlatformRateLauncher>().launchRateFlow(
            PlatformRateDialogResult(RateDialogPlacement.CHAT_ENTER, 3), app.activity, { completed = true }, { error = it },
        )
        // Runs the looper until the error callback has fired.
        app.idle { error != null }

        assertTrue(error is ReviewException)
        assertEquals(false, completed)
        // A failed request logs no rate_review_show event, unlike the successful onboarding path.
        assertTrue(events.none { it.name == "rate_review_show" })
    }
}
