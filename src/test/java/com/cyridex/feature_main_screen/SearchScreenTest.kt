/*
 * Tests the search screen opened from the prompts toolbar. @Before builds an AppScreen, goes
 * through the main graph to prompts, triggers the search menu item and waits for SearchFragment.
 * search() types a query and waits in two steps: first until the view model's state holds that
 * query, then until the rows and the empty view agree with that state. This keeps assertions from
 * reading a half-updated screen. It returns the titles of the PromptsAdapter rows. The tests check
 * word matching, the empty view, a heart tap, opening a result in chat and the settings menu.
 */
package com.cyridex.feature_main_screen

import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import app.main.ui.PromptsAdapter
import com.cyridex.feature_main_screen.presentation.SearchFragment
import com.cyridex.feature_settings.presentation.SettingsFragment
import com.cyridex.lib_prompts.model.Prompt
import com.cyridex.lib_storage.storage.StorageKey
import com.openchat.gpt3ai.AppScreen
import com.openchat.gpt3ai.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import storage.KeyValueStorage

@RunWith(RobolectricTestRunner::class)
class SearchScreenTest {

    private lateinit var app: AppScreen

    @Before
    fun openSearch() {
        app = AppScreen()
        app.navigate(R.id.feature_main_screen_navigation_graph)
        app.navigate(R.id.navigateToPrompts)
        app.view<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.search, 0)
        app.idle { app.current is SearchFragment }
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun search(query: String): List<String> {
        app.view<EditText>(R.id.inputEditText).setText(query)
        // A lambda, so every idle check reads the latest state rather than one value captured up
        // front.
        val state = { (app.current as SearchFragment).viewModel.viewState.value }
        // Waiting for the query first means the row check below compares against this query's
        // results and not the previous one.
        app.idle { state().query == query }
        // The screen has shown the state once its rows and empty view follow it.
        app.idle {
            app.rows(R.id.promptsRecyclerView, PromptsAdapter::class).size == state().visibleResults.size &&
                app.view<View>(R.id.emptyResultView).isVisible == state().isNothingToShow
        }
        return app.rows(R.id.promptsRecyclerView, PromptsAdapter::class).map { it.title() }
    }

    @Test
    fun anyWordMatchesTitleSubtitleOrTextAndNothingFoundShowsTheEmptyView() {
        // "sea" is in a text only, "shorten" in a subtitle only, "quiz" in a title; case is ignored.
        assertEquals(listOf("Poem"), search("SEA"))
        // Results from both words are combined, one prompt for each word.
        assertEquals(listOf("Summary", "Quiz"), search("quiz shorten"))
        assertFalse(app.view<View>(R.id.emptyResultView).isVisible)

        // No prompt contains zebra, so the list is empty and isNothingToShow turns the empty view
        // on.
        assertEquals(listOf<String>(), search("zebra"))
        assertTrue(app.view<View>(R.id.emptyResultView).isVisible)
        // Repeated and trailing spaces add no word that matches every prompt.
        assertEquals(listOf<String>(), search("zebra  "))
        assertTrue(app.view<View>(R.id.emptyResultView).isVisible)

        // A blank query shows nothing and no empty view.
        assertEquals(listOf<String>(), search(" "))
        assertFalse(app.view<View>(R.id.emptyResultView).isVisible)
    }

    @Test
    fun heartTapAndSettingsMenu() {
        // Searching for poem gives exactly one row, which single() below relies on.
        search("poem")
        app.rows(R.id.promptsRecyclerView, PromptsAdapter::class).single().findViewById<View>(R.id.favouriteImageView).performClick()
        val storage = GlobalContext.get().get<KeyValueStorage>()
        // Poem's id is 3.
        app.idle { storage.getString(StorageKey.FAVORITE_IDS).contains("3") }
        assertTrue(storage.getString(StorageKey.FAVORITE_IDS).contains("3"))
        app.rows(R.id.promptsRecyclerView, PromptsAdapter::class).single().performClick()
        app.idle { app.navController.currentDestination?.id == R.id.chatFragment }
        assertEquals("Poem", app.navController.currentBackStackEntry!!.arguments!!.getParcelable<Prompt>("prompt")!!.title)
        app.navController.popBackStack()
        // Popping the chat returns to the search screen, not to the prompts list.
        app.idle { app.current is SearchFragment }

        app.view<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.settings, 0)
        app.idle { app.current is SettingsFragment }
        assertTrue(app.current is SettingsFragment)
    }
}
