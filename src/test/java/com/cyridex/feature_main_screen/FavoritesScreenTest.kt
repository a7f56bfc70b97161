/*
 * Walks the favourites flow that starts on the prompts screen. It hearts two prompts, switches the
 * toolbar to favourites, removes one heart, opens the remaining prompt in chat, returns, and then
 * opens settings from the menu. Each heart tap is followed by idling until the FAVORITE_IDS string
 * in storage contains that prompt's id, since the save does not finish during the click. Lists are
 * read through rows(), which lays out the recycler and keeps only PromptsAdapter rows.
 */
package com.cyridex.feature_main_screen

import android.view.View
import androidx.appcompat.widget.Toolbar
import app.main.ui.PromptsAdapter
import com.cyridex.feature_settings.presentation.SettingsFragment
import com.cyridex.lib_prompts.model.Prompt
import com.cyridex.lib_storage.storage.StorageKey
import com.openchat.gpt3ai.AppScreen
import com.openchat.gpt3ai.R
import app.ui.ChatMessage
import com.cyridex.feature_chat.presentation.ChatAdapter
import com.cyridex.feature_chat.presentation.ChatFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import storage.KeyValueStorage

@RunWith(RobolectricTestRunner::class)
class FavoritesScreenTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun AppScreen.prompts() = rows(R.id.promptsRecyclerView, PromptsAdapter::class)

    @Test
    fun favouritesAddedOnThePromptsScreenShowByTitleAndTheHeartTapAndMenuWork() {
        val app = AppScreen()
        app.navigate(R.id.feature_main_screen_navigation_graph)
        app.navigate(R.id.navigateToPrompts)
        // The full prompt list starts with three rows.
        app.idle { app.prompts().size == 3 }
        // The third row is prompt 3, which the storage wait checks for; the first row is prompt 1.
        app.prompts()[2].findViewById<View>(R.id.favouriteImageView).performClick()
        val storage = GlobalContext.get().get<KeyValueStorage>()
        app.idle { storage.getString(StorageKey.FAVORITE_IDS).contains("3") }
        app.prompts()[0].findViewById<View>(R.id.favouriteImageView).performClick()
        app.idle { storage.getString(StorageKey.FAVORITE_IDS).contains("1") }

        app.view<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.favorites, 0)
        app.idle { app.prompts().size == 2 }
        // Favourites appear in list order, Email (id 1) before Poem (id 3), not in the order they
        // were hearted.
        assertEquals(listOf("Email", "Poem"), app.prompts().map { it.title() })

        // Tapping the heart in the favourites view removes Email from the list.
        app.prompts()[0].findViewById<View>(R.id.favouriteImageView).performClick()
        app.idle { app.prompts().size == 1 }
        assertEquals(listOf("Poem"), app.prompts().map { it.title() })
        app.prompts()[0].performClick()
        app.idle { app.navController.currentDestination?.id == R.id.chatFragment }
        // The chat receives the prompt as the Parcelable "prompt" argument.
        assertEquals("Poem", app.navController.currentBackStackEntry!!.arguments!!.getParcelable<Prompt>("prompt")!!.title)
        val chatMessages = ((app.current as ChatFragment).binding.chatRecycler.adapter as ChatAdapter)
        app.idle { chatMessages.currentList.isNotEmpty() }
        // The Poem prompt has no questions, so its text is the first message, sent as the user's.
        assertEquals("Write a short rhyming poem about the sea.", (chatMessages.currentList.first() as ChatMessage.UserMessage).text)
        app.navController.popBackStack()
        // Back on the list, the favourites filter still applies, leaving one row.
        app.idle { app.prompts().size == 1 }

        app.view<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.settings, 0)
        app.idle { app.current is SettingsFragment }
        assertTrue(app.current is SettingsFragment)
    }
}
