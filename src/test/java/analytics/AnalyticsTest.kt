/*
 * Robolectric tests that take analytics objects from the global Koin context and check which
 * tracker receives each event. An Amplitude middleware copies every outgoing event payload into a
 * queue, and the Firebase calls are read back from the Firebase instance, so each test can compare
 * what it tracked with what each tracker got. setUp must run first to install the middleware and
 * empty the Firebase record.
 */
package analytics

import analytics.tracker.AmplitudeTracker
import analytics.tracker.AppsFlyerListener
import analytics.tracker.AppsFlyerSession
import analytics2.AnalyticsEvent
import com.amplitude.api.Middleware
import com.appsflyer.AppsFlyerLib
import com.cyridex.lib_analytics.trackers.AnalyticTrackerType
import com.cyridex.lib_config.ConfigKey
import com.google.firebase.analytics.FirebaseAnalytics
import com.qonversion.android.sdk.QUserProperties
import com.qonversion.android.sdk.Qonversion
import config.ConfigManager
import kotlinx.coroutines.runBlocking
import manager.AnalyticsManager
import measurement.LogEventCall
import org.json.JSONObject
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AnalyticsTest {

    private lateinit var koin: Koin
    /**
     * A blocking queue lets nextAmplitudeEvent wait for events that arrive after trackEvent
     * returns.
     */
    private val amplitudeEvents = LinkedBlockingQueue<JSONObject>()
    /**
     * This is a getter, so every read looks up the Firebase instance again for the current
     * application.
     */
    private val firebaseCalls get() = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).a.calls

    @Before
    fun setUp() {
        koin = GlobalContext.get()
        koin.get<AmplitudeTracker>().amplitude.addEventMiddleware(Middleware { payload, next ->
            amplitudeEvents.add(payload.event)
            // Passing the payload on lets the event continue to Amplitude after it has been
            // recorded.
            next.run(payload)
        })
        // Cleared so that calls made before the test don't shift the indexes asserted below.
        firebaseCalls.clear()
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * Waits up to 10 seconds; the !! turns a timeout's null into a failing NullPointerException.
     */
    private fun nextAmplitudeEvent() = amplitudeEvents.poll(10, TimeUnit.SECONDS)!!

    @Test
    fun eventsReachOnlyTheTrackersTheyNameWithTheirParams() {
        val manager = koin.get<AnalyticsManager>()

        // Names only FIREBASE as tracker, so this event must never appear in the Amplitude queue.
        manager.trackEvent(AnalyticsEvent("firebase_only", AnalyticTrackerType.FIREBASE).apply {
            addParam("screen", "start")
        })
        manager.trackEvent(AnalyticsEvent("amplitude_only", AnalyticTrackerType.AMPLITUDE).apply {
            addParam("count", "2")
        })
        // The logger names no tracker, so "both" is expected as the second Firebase call and the
        // second Amplitude event.
        AnalyticsLogger(manager).logEvent("both", "k" to "v")

        val firebaseEvents = firebaseCalls.map { it as LogEventCall }
        assertEquals(listOf("firebase_only", "both"), firebaseEvents.map { it.name })
        assertEquals("start", firebaseEvents[0].params.getString("screen"))
        assertEquals("v", firebaseEvents[1].params.getString("k"))

        // The Firebase-only event never enters the queue, so the first Amplitude event must be
        // amplitude_only.
        val first = nextAmplitudeEvent()
        assertEquals("amplitude_only", first.getString("event_type"))
        assertEquals("2", first.getJSONObject("event_properties").getString("count"))
        val second = nextAmplitudeEvent()
        assertEquals("both", second.getString("event_type"))
        assertEquals("v", second.getJSONObject("event_properties").getString("k"))
    }

    @Test
    fun trackedConfigReadsReturnTheDefaultAndSetTheUserProperty() {
        val configManager = koin.get<ConfigManager>()

        // fetchAndActivate is expected to report false, and each getter to return its default
        // value.
        assertFalse(runBlocking { configManager.fetchAndActivate() })
        assertEquals(4000L, configManager.getLong(ConfigKey.MESSAGE_HISTORY_MAX_TOKENS))
        assertEquals(3L, configManager.getLong(ConfigKey.FREE_REQUEST_LIMIT))
        assertEquals("", configManager.getString(ConfigKey.PROMPTS))
        assertTrue(configManager.isEnabled())

        // The first queued event is an identify for free_request_limit, so reading
        // MESSAGE_HISTORY_MAX_TOKENS produced none; the next identify must list
        // include_message_history as its first key.
        val identify = nextAmplitudeEvent()
        assertEquals("\$identify", identify.getString("event_type"))
        assertEquals("3", identify.getJSONObject("user_properties").getJSONObject("\$set").getString("free_request_limit"))
        assertEquals("include_message_history",
            nextAmplitudeEvent().getJSONObject("user_properties").getJSONObject("\$set").keys().next())
        // User properties go only to Amplitude, so Firebase must have seen no call at all.
        assertTrue(firebaseCalls.isEmpty())
    }

    @Test
    fun appsFlyerConversionDataReachesQonversion() {
        val context = RuntimeEnvironment.getApplication()
        val appsFlyerLib = AppsFlyerLib.getInstance()
        val data = mapOf<String, Any>("media_source" to "organic")

        // Feeds conversion data straight to the listener instead of waiting for an AppsFlyer SDK
        // callback.
        AppsFlyerListener(AppsFlyerSession(appsFlyerLib, context)).onConversionDataSuccess(data)

        // Qonversion must hold the same map as its newest attribution and store the AppsFlyer UID
        // as a user property.
        assertEquals(data, Qonversion.attributions.last())
        assertEquals(appsFlyerLib.getAppsFlyerUID(context), Qonversion.properties[QUserProperties.AppsFlyerUserId])
    }
}
