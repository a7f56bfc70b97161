/*
 * Opens the settings screen, checks the labels of its four rows and the version caption, then
 * clicks each row and checks the data URI of the activity it starts. The test measures and lays
 * out the list itself so that its rows exist as child views before they are read.
 */
package com.cyridex.feature_settings

import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.openchat.gpt3ai.AppScreen
import com.openchat.gpt3ai.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun rowsOpenWhatTheyNameAndTheVersionIsCaptioned() {
        val app = AppScreen()
        app.navigate(R.id.settingsFragment)
        val recycler = app.view<RecyclerView>(R.id.settingRecycler)
        recycler.measure(0, 0)
        recycler.layout(0, 0, 1000, 2000)
        // Only laid-out children are counted, so the 1000 by 2000 box must be large enough for all
        // four rows.
        val rows = (0 until recycler.childCount).map { recycler.getChildAt(it).findViewById<TextView>(R.id.settingButton) }

        assertEquals(listOf("Terms of Use", "Privacy Policy", "Rate the app", "Support"), rows.map { it.text.toString() })
        assertEquals("Version 1.0", app.view<TextView>(R.id.versionTextView).text.toString())
        assertTrue(app.view<TextView>(R.id.versionTextView).isVisible)

        val opened = rows.map { row ->
            row.performClick()
            // Each row's intent is taken off the queue by nextStartedActivity right after its
            // click, so the next row's peek sees only its own intent.
            app.idle { shadowOf(app.activity).peekNextStartedActivity() != null }
            shadowOf(app.activity).nextStartedActivity.dataString
        }
        assertEquals(
            listOf("https://legal.example/terms", "https://legal.example/privacy", "market://details?id=com.openchat.gpt3ai"),
            opened.take(3),
        )
        // The support link carries query parameters; only its fixed start and its trailing app
        // version and free flag are checked, so the middle may vary.
        assertTrue(opened[3], opened[3].startsWith("https://support.example/chat_android/support/"))
        assertTrue(opened[3], opened[3].endsWith("&appver=1.0&isfree=true"))
    }
}
