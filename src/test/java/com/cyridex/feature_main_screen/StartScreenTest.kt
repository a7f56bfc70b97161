/*
 * Tests the start screen and how the app gets to it. With the onboarding flag already in storage,
 * a fresh AppScreen lands on StartFragment and the main-screen graph is the start destination.
 * Without the flag, navigating into that graph by hand sets it. The start screen's buttons then
 * log start_ events and open prompts and chat, and its toolbar menu opens settings. Storage and
 * event names are read through getters, so every read sees the current Koin graph and the calls
 * recorded so far.
 */
package com.cyridex.feature_main_screen

import android.view.View
import androidx.appcompat.widget.Toolbar
import com.cyridex.feature_main_screen.presentation.PromptsFragment
import com.cyridex.feature_main_screen.presentation.StartFragment
import com.cyridex.feature_settings.presentation.SettingsFragment
import com.cyridex.lib_storage.storage.StorageKey
import com.google.firebase.analytics.FirebaseAnalytics
import com.openchat.gpt3ai.AppScreen
import com.openchat.gpt3ai.R
import measurement.LogEventCall
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import storage.KeyValueStorage

@RunWith(RobolectricTestRunner::class)
class StartScreenTest {

    private val storage get() = GlobalContext.get().get<KeyValueStorage>()
    /**
     * Each recorded call is cast to LogEventCall, so another call type would throw here.
     */
    private val events get() = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).a.calls.map { (it as LogEventCall).name }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun splashOpensTheStartScreenOnceTheMainScreenWasReached() {
        // With the flag set before AppScreen starts, the splash goes straight to the start screen.
        storage.put(StorageKey.ONBOARDING_AND_INITIAL_SUBSCRIPTION_SHOWN)

        val app = AppScreen()
        // The splash moves on asynchronously, so the test idles until the start screen is current.
        app.idle { app.current is StartFragment }

        assertTrue(app.current is StartFragment)
        // At this point the nav graph's start destination is the main-screen graph.
        assertEquals(R.id.feature_main_screen_navigation_graph, app.navController.graph.startDestination)
    }

    @Test
    fun buttonsLogAndOpenPromptsChatAndSettings() {
        FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).a.calls.clear()
        val app = AppScreen()
        app.navigate(R.id.feature_main_screen_navigation_graph)
        // Creating the start screen's view model marks the main screen reached.
        assertTrue(storage.contains(StorageKey.ONBOARDING_AND_INITIAL_SUBSCRIPTION_SHOWN))

        app.view<View>(R.id.prompts_button).performClick()
        app.idle { app.current is PromptsFragment }
        assertTrue(app.current is PromptsFragment)
        // popBackStack returns to the start screen, and idle lets it settle before its next button
        // is looked up.
        app.navController.popBackStack()
        app.idle()
        app.view<View>(R.id.chat_button).performClick()
        app.idle { app.navController.currentDestination?.id == R.id.chatFragment }
        assertEquals(R.id.chatFragment, app.navController.currentDestination?.id)
        // There is one event per button tap, in the order the buttons were tapped.
        assertEquals(listOf("start_prompts_tap", "start_chat_tap"), events.filter { it.startsWith("start_") })
        app.navController.popBackStack()
        app.idle()

        // This is checked first so the assertion below shows that the menu caused the move.
        assertFalse(app.current is SettingsFragment)
        app.view<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.settings, 0)
        app.idle { app.current is SettingsFragment }
        assertTrue(app.current is SettingsFragment)
    }
}
