/*
 * Tests the prompts screen: the category strip, the popular horizontal row, each category's prompt
 * list, heart taps, typed queries, the paywall past the free limit and the tooltip that is shown
 * once. openPrompts builds an AppScreen, navigates into the main graph and on to prompts, and
 * idles until the prompt list has rows, so each test starts on a filled screen. chatArguments
 * returns arguments only while the chat is the current back stack entry, so idle can wait for
 * navigation by checking for non-null. tearDown stops Koin so every test gets a fresh graph and
 * storage.
 */
package com.cyridex.feature_main_screen

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.main.ui.CategoryAdapter
import app.main.ui.HorizontalPromptsAdapter
import app.main.ui.PromptsAdapter
import com.cyridex.feature_main_screen.presentation.PromptsFragment
import com.cyridex.feature_subscription.presentation.SimpleSubscriptionFragment
import com.cyridex.lib_design.view.ChatInput
import com.cyridex.lib_prompts.model.Prompt
import com.cyridex.lib_storage.storage.StorageKey
import com.google.firebase.analytics.FirebaseAnalytics
import com.openchat.gpt3ai.AppScreen
import com.openchat.gpt3ai.R
import measurement.LogEventCall
import model.CategoryItem
import navigation.FragmentNavigation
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
class PromptsScreenTest {

    private val storage get() = GlobalContext.get().get<KeyValueStorage>()

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun openPrompts(): AppScreen {
        val app = AppScreen()
        app.navigate(R.id.feature_main_screen_navigation_graph)
        app.navigate(R.id.navigateToPrompts)
        app.idle { app.rows(R.id.promptsRecyclerView, PromptsAdapter::class).isNotEmpty() }
        return app
    }

    private fun AppScreen.categories() = rows(R.id.categoriesRecyclerView, CategoryAdapter::class)
    private fun AppScreen.prompts() = rows(R.id.promptsRecyclerView, PromptsAdapter::class)
    private fun AppScreen.chatArguments() = navController.currentBackStackEntry!!.takeIf { it.destination.id == R.id.chatFragment }?.arguments

    @Test
    fun categoriesPopularRowAndTheSelectedCategorysPrompts() {
        // Prompt 7 is new since the last start, so a marked "New" category joins the tree's.
        storage.putString(StorageKey.ALL_PROMPT_IDS, "[1,2,3,4,5,6]")
        val app = openPrompts()

        // The marked New category sits after the tree's categories and before All.
        assertEquals(listOf("Writing", "Learning", "Everyday", "New", "All"), app.categories().map { it.text(R.id.categoryButton) })
        // Only New carries the mark.
        assertEquals(listOf(false, false, false, true, false), app.categories().map { it.findViewById<View>(R.id.markView).isVisible })
        // Writing, the first category, is selected at the start, so its prompts are listed.
        assertEquals(listOf("Email", "Summary", "Poem"), app.prompts().map { it.title() })
        // The popular row is a nested RecyclerView bound by HorizontalPromptsAdapter inside the
        // same list, and single() checks that there is exactly one.
        val popularRow = app.rows(R.id.promptsRecyclerView, HorizontalPromptsAdapter::class).single() as RecyclerView
        // Its children are read directly, because rows() only lays out the outer list.
        assertEquals(listOf("Email", "Explain simply", "Recipe"), (0 until popularRow.childCount).map { popularRow.getChildAt(it).title() })

        app.categories()[1].performClick()
        // Waiting on the first title confirms the list was replaced, not just that it has rows.
        app.idle { app.prompts().firstOrNull()?.title() == "Explain simply" }
        assertEquals(listOf("Explain simply", "Quiz"), app.prompts().map { it.title() })

        // Selecting New lists the new prompt, selects its button, hides its mark and records in
        // storage that the marked category was shown.
        app.categories()[3].performClick()
        app.idle { app.prompts().firstOrNull()?.title() == "Plan a trip" }
        assertTrue(app.categories()[3].findViewById<View>(R.id.categoryButton).isSelected)
        assertFalse(app.categories()[3].findViewById<View>(R.id.markView).isVisible)
        assertTrue(storage.contains(StorageKey.MARKED_CATEGORY_SHOWN))

        // A list where only a category's mark changes shows that mark.
        val categoryAdapter = app.view<RecyclerView>(R.id.categoriesRecyclerView).adapter as CategoryAdapter
        // copy keeps every other field, so the diff sees a change in showMark only for New.
        categoryAdapter.submitList(categoryAdapter.currentList.map { (it as CategoryItem).copy(showMark = it.title == "New") })
        app.idle { app.categories()[3].findViewById<View>(R.id.markView).isVisible }
        assertTrue(app.categories()[3].findViewById<View>(R.id.markView).isVisible)
    }

    @Test
    fun heartTapAndTypedQueryGoWhereTheySay() {
        FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).a.calls.clear()
        val app = openPrompts()

        // Row 1 is prompt 2, which the storage wait checks for.
        app.prompts()[1].findViewById<View>(R.id.favouriteImageView).performClick()
        app.idle { storage.getString(StorageKey.FAVORITE_IDS).contains("2") }
        assertTrue(storage.getString(StorageKey.FAVORITE_IDS).contains("2"))

        app.prompts()[0].performClick()
        app.idle { app.chatArguments() != null }
        assertEquals("Email", app.chatArguments()!!.getParcelable<Prompt>("prompt")!!.title)
        // Each recorded call is cast to LogEventCall, and single() fails on zero or repeated
        // prompt_click events.
        val click = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).a.calls.map { it as LogEventCall }.single { it.name == "prompt_click" }
        assertEquals("prompts", click.params.getString("src_screen"))
        app.navController.popBackStack()
        // Waiting for the fragment type makes sure the input found below belongs to the restored
        // prompts screen.
        app.idle { app.current is PromptsFragment }

        val input = app.view<ChatInput>(R.id.input)
        // The text goes into the inner EditText, and then the send button is clicked, as a user
        // would do.
        input.binding.inputEditText.setText("Tell me a joke")
        input.binding.sendButton.performClick()
        app.idle { app.chatArguments() != null }
        // A typed query reaches the chat as a customQuery string rather than a Prompt.
        assertEquals("Tell me a joke", app.chatArguments()!!.getString("customQuery"))
    }

    @Test
    fun pastTheFreeLimitATapOpensThePaywallAndAPurchaseOpensTheChat() {
        // A count of 100 is far past the free limit of three seen in ChatDomainTest.
        storage.putLong(StorageKey.SUCCESS_REQUESTS, 100)
        val app = openPrompts()

        app.rows(R.id.promptsRecyclerView, HorizontalPromptsAdapter::class).single().let { it as RecyclerView }
            .getChildAt(1).performClick()
        app.idle { app.current is SimpleSubscriptionFragment }
        assertTrue(app.current is SimpleSubscriptionFragment)

        // Setting RESULT_OK on the paywall before navigating up is taken as a purchase, so the
        // prompts screen goes on to the chat with the tapped prompt.
        FragmentNavigation.setResult(app.current, Activity.RESULT_OK)
        app.navController.navigateUp()
        app.idle { app.chatArguments() != null }
        assertEquals("Explain simply", app.chatArguments()!!.getParcelable<Prompt>("prompt")!!.title)
    }

    @Test
    fun tooltipStaysDismissedAfterOneTap() {
        val app = openPrompts()
        val tooltip = app.view<View>(R.id.tooltip)
        assertTrue(tooltip.isVisible)

        val time = SystemClock.uptimeMillis()
        // A down then an up event at the same point inside the view are dispatched, so the view
        // sees a complete tap.
        tooltip.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        tooltip.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, 1f, 1f, 0))
        app.idle { !tooltip.isVisible }
        assertFalse(tooltip.isVisible)

        // A new prompts screen, with a new view model, reads the flag again.
        app.navController.popBackStack()
        app.navigate(R.id.navigateToPrompts)
        app.idle { app.prompts().isNotEmpty() }
        // The tooltip stays hidden because the dismissal was saved outside the old view model.
        assertFalse(app.view<View>(R.id.tooltip).isVisible)
    }
}
