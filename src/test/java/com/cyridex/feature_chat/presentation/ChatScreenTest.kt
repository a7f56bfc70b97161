/*
 * Drives the chat fragment end to end through AppScreen, with a local completion server that
 * replies with the query's words reversed. Each test starts that server, points openai.base_url at
 * it, clears recorded analytics and builds a fresh AppScreen; teardown stops Koin, the server and
 * the property. Tests open the chat with navigation arguments, type into the ChatInput and press
 * its send button, then idle until the adapter's list ends in a finished bot message. They cover a
 * custom query with copy, share and the review prompt, a prompt's question flow with reset, server
 * failure with the paywall past the free limit, and the globe button.
 */
package com.cyridex.feature_chat.presentation

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.widget.TextView
import androidx.core.os.bundleOf
import app.ui.ChatMessage
import com.cyridex.feature_main_screen.rows
import com.cyridex.feature_subscription.presentation.SimpleSubscriptionFragment
import com.cyridex.lib_prompts.model.Prompt
import com.cyridex.lib_storage.storage.StorageKey
import com.google.firebase.analytics.FirebaseAnalytics
import com.openchat.gpt3ai.AppScreen
import com.openchat.gpt3ai.R
import com.sun.net.httpserver.HttpServer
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
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.testing.FakeReviewManager
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.CompletionServer
import storage.KeyValueStorage

@RunWith(RobolectricTestRunner::class)
class ChatScreenTest {

    private lateinit var server: HttpServer
    private lateinit var app: AppScreen
    /**
     * A getter that returns the application of the current Robolectric environment.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = CompletionServer.start(0)
        System.setProperty("openai.base_url", "http://localhost:${server.address.port}/")
        FirebaseAnalytics.getInstance(context).a.calls.clear()
        app = AppScreen()
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop(0)
        System.clearProperty("openai.base_url")
    }

    /**
     * Recomputed on every read, so waits that poll it see events logged later.
     */
    private val events get() = FirebaseAnalytics.getInstance(context).a.calls.filterIsInstance<LogEventCall>()
    /**
     * The cast fails if navigation has moved away from the chat.
     */
    private val chat get() = app.current as ChatFragment
    /**
     * currentList holds what the adapter had after its last diff, which can lag behind a list that
     * was just submitted.
     */
    private val messages get() = (chat.binding.chatRecycler.adapter as ChatAdapter).currentList

    private fun open(vararg args: Pair<String, Any?>) {
        // Arguments travel in a Bundle, so a Prompt goes as a Parcelable and a query goes as a
        // String.
        app.navigate(R.id.chatFragment, bundleOf(*args))
    }

    private fun send(text: String) {
        chat.binding.input.text = text
        // The send button is found inside the input view, so sending takes the same click path a
        // user does.
        chat.binding.input.findViewById<TextView>(R.id.sendButton).performClick()
    }

    /**
     * A reply counts as done once the last message is a bot message with its buttons shown; the
     * failure test shows this also holds for the error reply.
     */
    private fun awaitReply() = app.idle { (messages.lastOrNull() as? ChatMessage.BotMessage)?.withButtons == true }

    @Test
    fun aTypedQueryIsSentAndTheStreamedReplyCanBeCopiedAndSharedAndEnoughRequestsAskForAReview() {
        // The override replaces the app's ReviewManager binding with FakeReviewManager, so the
        // review flow can run in the test.
        loadKoinModules(module(override = true) { single<ReviewManager> { FakeReviewManager(context) } })
        // Starting at one, the completed request brings the count to two, the review threshold
        // seen in ChatDomainTest.
        GlobalContext.get().get<KeyValueStorage>().putLong(StorageKey.SUCCESS_REQUESTS, 1)
        open("customQuery" to "tell me a story")
        awaitReply()
        // The review event can arrive after the reply, so it gets its own wait.
        app.idle { events.any { it.name == "rate_review_show" } }
        assertEquals("chat_enter", events.single { it.name == "rate_review_show" }.params.getString("place"))

        assertEquals("tell me a story", (messages[0] as ChatMessage.UserMessage).text)
        val reply = messages[1] as ChatMessage.BotMessage
        // The server reversed the words of "tell me a story".
        assertEquals("story a me tell", reply.text)
        assertEquals(false, reply.inProgress)

        // Row 1 is the bot reply; rows() lays out the list so that its buttons exist as views.
        val row = app.rows(R.id.chatRecycler, ChatAdapter::class)[1]
        row.findViewById<TextView>(R.id.copyButton).performClick()
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("story a me tell", clipboard.primaryClip!!.getItemAt(0).text)
        row.findViewById<TextView>(R.id.shareButton).performClick()
        // Share goes through a chooser, whose wrapped intent in EXTRA_INTENT carries the text as
        // EXTRA_TEXT.
        val share = shadowOf(app.activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("story a me tell", share.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun aPromptAsksItsQuestionsThenSendsItsFilledTextAndResetStartsItAgain() {
        // Answers fill {placeholder1} and {placeholder2} in question order, so "eggs" and "20"
        // give "Suggest a recipe with eggs in 20 minutes".
        val prompt = Prompt(6, "Recipe", "", "Suggest a recipe with {placeholder1} in {placeholder2} minutes", listOf("Ingredients?", "Minutes?"), false)
        open("prompt" to prompt)
        // The question is set off the main thread, and the list shows it after its diff.
        app.idle { messages.isNotEmpty() }
        assertEquals("Ingredients?", (messages.single() as ChatMessage.BotMessage).text)

        send("eggs")
        // The list now has three messages: the first question, the user's answer and the second
        // question.
        app.idle { messages.size == 3 }
        assertEquals("Minutes?", (messages.last() as ChatMessage.BotMessage).text)
        send("20")
        awaitReply()
        // This is the filled prompt text with its words reversed by the server.
        assertEquals("minutes 20 in eggs with recipe a Suggest", (messages.last() as ChatMessage.BotMessage).text)
        // A message between others has half the spacing below it, as above it.
        val middle = app.rows(R.id.chatRecycler, ChatAdapter::class)[1]
        // Spacing is split between neighbours, so a middle row gets dimen_spacing_xs / 2 below it;
        // with integer division an odd size rounds down.
        val spacing = context.resources.getDimensionPixelSize(R.dimen.dimen_spacing_xs)
        assertEquals(spacing / 2, chat.binding.chatRecycler.layoutManager!!.getBottomDecorationHeight(middle))

        // The reset item uses an action view, so the click goes to that view rather than through
        // performIdentifierAction.
        chat.binding.toolbar.menu.findItem(R.id.reset).actionView!!.performClick()
        // After reset, only the first question is left.
        app.idle { messages.size == 1 }
        assertEquals(listOf("Ingredients?"), messages.map { (it as ChatMessage.BotMessage).text })
        val reset = events.single { it.name == "reset_tap" }
        // The reset event carries the open prompt's title.
        assertEquals("Recipe", reset.params.getString("prompt_title"))
    }

    @Test
    fun pastTheFreeLimitTheMessageOpensThePaywallAndServerErrorsShowAsSuch() {
        // Opened with no arguments, the chat shows one non-empty bot message.
        open()
        assertTrue((messages.single() as ChatMessage.BotMessage).text.isNotEmpty())

        // With the server stopped the request fails, and the reply shows the common error text.
        server.stop(0)
        send("hello")
        awaitReply()
        assertEquals(context.getString(R.string.common_error), (messages.last() as ChatMessage.BotMessage).text)

        // Three successful requests reach the free limit, so the next send opens the paywall.
        GlobalContext.get().get<KeyValueStorage>().putLong(StorageKey.SUCCESS_REQUESTS, 3)
        send("hello again")
        app.idle { app.current is SimpleSubscriptionFragment }
        assertTrue(app.current is SimpleSubscriptionFragment)
    }

    @Test
    fun theGlobeOpensTheBotLanguageSheet() {
        open()
        chat.binding.input.findViewById<android.view.View>(R.id.globe).performClick()
        // The sheet is a navigation destination, so the check reads the controller's current
        // destination.
        app.idle()

        assertEquals(R.id.selectLanguageBottomSheetFragment, app.navController.currentDestination?.id)
    }
}
