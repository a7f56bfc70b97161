/*
 * Drives the bot-language bottom sheet through AppScreen under Robolectric. It opens the sheet,
 * lays out its list by hand, checks that 18 rows show with only English checked, then taps
 * Deutsch. After the tap it idles until the sheet is gone from the nav host's child fragments. It
 * then checks three effects: the selection use case from the global Koin graph returns Deutsch,
 * exactly one language_tap event was logged with language "de", and the sheet is closed. tearDown
 * stops Koin so the next test gets a fresh global graph.
 */
package com.cyridex.feature_bot_language

import android.widget.TextView
import androidx.core.view.isVisible
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import botlanguage.GetSelectedBotLanguageUseCase
import com.cyridex.feature_bot_language.presentation.SelectLanguageBottomSheetFragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.openchat.gpt3ai.AppScreen
import com.openchat.gpt3ai.R
import measurement.LogEventCall
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BotLanguageTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun listsTheLanguagesWithTheCurrentCheckedAndATapSavesLogsAndCloses() {
        // Clearing first keeps the single() lookup below to this test's events, since getInstance
        // hands back the same analytics object each time.
        val calls = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).a.calls.apply { clear() }
        val app = AppScreen()
        app.navigate(R.id.selectLanguageBottomSheetFragment)
        // The !! fails the test at once if navigating did not put the sheet into the nav host.
        val sheet = sheet(app)!!
        val recycler = sheet.requireView().findViewById<RecyclerView>(R.id.languagesRecyclerView)
        // measure(0, 0) passes UNSPECIFIED specs, and layout then gives a 1000 by 5000 area, which
        // is tall enough for all 18 rows to be attached as children.
        recycler.measure(0, 0)
        recycler.layout(0, 0, 1000, 5000)
        // Only attached children are counted, so a row laid out beyond the 5000 height would be
        // missing from the list.
        val rows = (0 until recycler.childCount).map { recycler.getChildAt(it) }
        fun name(row: android.view.View) = row.findViewById<TextView>(R.id.languageTextView).text.toString()
        // A row counts as checked only while its check image is visible.
        fun checked(row: android.view.View) = row.findViewById<android.view.View>(R.id.checkImageView).isVisible

        assertEquals(18, rows.size)
        // Before any tap, exactly one row is checked, and it is English.
        assertEquals(listOf("English"), rows.filter(::checked).map(::name))

        rows.first { name(it) == "Deutsch" }.performClick()
        // Waits until sheet() returns null, meaning no SelectLanguageBottomSheetFragment is left
        // among the nav host's children.
        app.idle { sheet(app) == null }

        // The saved selection is the displayed name, while the logged parameter checked below is
        // the short code.
        assertEquals("Deutsch", GlobalContext.get().get<GetSelectedBotLanguageUseCase>().invoke())
        // Every recorded call is cast to LogEventCall, so another call type would throw, and
        // single() fails on zero or repeated language_tap events.
        val tap = calls.map { it as LogEventCall }.single { it.name == "language_tap" }
        assertEquals("de", tap.params.getString("language"))
        assertNull(sheet(app))
    }

    /**
     * Looks only in the nav host's child fragment manager, where navigation places its
     * destinations, and returns null when no sheet is there.
     */
    private fun sheet(app: AppScreen) =
        (app.activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment)
            .childFragmentManager.fragments.filterIsInstance<SelectLanguageBottomSheetFragment>().firstOrNull()
}
