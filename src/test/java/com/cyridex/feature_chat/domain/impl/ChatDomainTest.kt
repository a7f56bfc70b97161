/*
 * Exercises the chat use cases without any screen, against a local completion server whose address
 * is passed through the openai.base_url system property. Each test starts that server on a free
 * port, points the property at it and clears recorded analytics. Teardown stops Koin, then the
 * server, then clears the property. The use cases run on the main dispatcher, so each call goes
 * through onMain, which pumps the Robolectric main looper until the coroutine finishes. One
 * history interactor is shared by every use case built in a test, so messages added by one call
 * are seen by the next.
 */
package com.cyridex.feature_chat.domain.impl

import analytics.AnalyticsLogger
import android.os.Looper
import app.lookup.TokenCounter
import chatusecases.ShowInAppReviewUseCaseImpl
import client.ChatCompletion
import com.cyridex.lib_open_ai.network.error.ChatApiError
import com.cyridex.lib_storage.storage.StorageKey
import com.google.firebase.analytics.FirebaseAnalytics
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import measurement.LogEventCall
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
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
import org.robolectric.Shadows.shadowOf
import server.CompletionServer
import storage.KeyValueStorage
import java.net.InetAddress

// The chat module is not bound yet: the use cases are built here from the app's Koin graph.
@RunWith(RobolectricTestRunner::class)
class ChatDomainTest {

    private lateinit var koin: Koin
    private lateinit var server: HttpServer
    /**
     * A getter, so each read resolves from the Koin graph that is current at that moment rather
     * than one captured when the class was built.
     */
    private val storage get() = koin.get<KeyValueStorage>()
    /**
     * Also a getter, so a later read sees events recorded after setUp cleared the list.
     */
    private val firebaseCalls get() = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).a.calls
    // The stand-in server's model: words count as tokens.
    private val history = ChatHistoryInteractorImpl(TokenCounter("stand-in-model"))

    @Before
    fun setUp() {
        // Takes the global graph that is already running; tearDown stops it after each test.
        koin = GlobalContext.get()
        // Port 0 lets the system pick a free port, which is read back from server.address on the
        // next line.
        server = CompletionServer.start(0)
        // failedCallsMapToErrors overrides this property to point at its own mock server.
        System.setProperty("openai.base_url", "http://localhost:${server.address.port}/")
        firebaseCalls.clear()
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop(0)
        System.clearProperty("openai.base_url")
    }

    // Runs the block on the main dispatcher billing uses, idling the main looper until it is done.
    private fun <T> onMain(block: suspend () -> T): T {
        // MainScope runs on the main dispatcher, so the block only advances while the loop below
        // idles the main looper.
        val result = MainScope().async { block() }
        // A 10 second wall-clock cap keeps a stuck block from hanging the test.
        val deadline = System.currentTimeMillis() + 10_000
        while (!result.isCompleted && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
        }
        // If the deadline passed first, getCompleted throws IllegalStateException, so a timeout
        // shows up as a test failure.
        return result.getCompleted()
    }

    /**
     * Builds a new use case on each call, but every instance shares the same storage and history.
     */
    private fun getCompletion() =
        GetCompletionUseCaseImpl(koin.get(), koin.get(), koin.get(), AnalyticsLogger(koin.get()), storage, history)

    @Test
    fun streamedCompletionComesInPiecesAndJoinsTheHistory() {
        val flowUseCase =
            GetCompletionFlowUseCaseImpl(koin.get(), koin.get(), koin.get(), AnalyticsLogger(koin.get()), storage, history)

        // toList collects the whole stream of completions until the flow ends.
        val completions = onMain { flowUseCase("how are you", true).toList() }

        // Three partial pieces arrive first, then one completion with isFinished set.
        assertEquals(listOf(false, false, false, true), completions.map { it.isFinished })
        // The history holds the query followed by the reply, which is the query's words in reverse
        // order.
        assertEquals("how are youyou are how", history.get())
        // The finished stream counts as one successful request.
        assertEquals(1L, storage.getLong(StorageKey.SUCCESS_REQUESTS))
    }

    @Test
    fun failedCallsMapToErrors() {
        // This server answers the one request that reaches the network with HTTP 429, and the
        // property is moved over to it from the completion server.
        val mockServer = MockWebServer()
        mockServer.enqueue(MockResponse().setResponseCode(429))
        mockServer.start(InetAddress.getLoopbackAddress(), 0)
        System.setProperty("openai.base_url", mockServer.url("/").toString())

        // 500 reply tokens are reserved within the 4000 history budget, so 3500 words do not fit.
        val rejected = onMain { getCompletion()("word ".repeat(3500), true) }.exceptionOrNull()
        // The 3500-word message is rejected before any request is sent, which the requestCount of
        // 1 below confirms.
        assertTrue(rejected is ChatApiError.InvalidUserMessageError)
        val limited = onMain { getCompletion()("hi", true) }.exceptionOrNull()
        // The 429 reply maps to ApiLimitReachedError.
        assertTrue(limited is ChatApiError.ApiLimitReachedError)
        val events = firebaseCalls.filterIsInstance<LogEventCall>().map { it.name }
        // Only api_-prefixed events are compared: a sent event for the call that reached the
        // server, then the limit event.
        assertEquals(listOf("api_request_sent", "api_request_limit_reached"), events.filter { it.startsWith("api_") })
        assertEquals(1, mockServer.requestCount)
        // Neither failure adds to the success counter.
        assertEquals(0L, storage.getLong(StorageKey.SUCCESS_REQUESTS))
        mockServer.shutdown()
    }

    @Test
    fun historyDropsOldestMessagesAndRejectsOneOverBudget() = runBlocking {
        // These limits are small so that word counts decide what fits.
        history.setUsedTokens(2)
        history.setMaxTokens(10)

        assertTrue(history.add("one two three", true))
        history.addBotMessage(ChatCompletion("four five", 2, true, "stop"))
        assertTrue(history.add("six seven eight", false))
        // The oldest message was dropped to make room, and the remaining messages are joined with
        // a blank line.
        assertEquals("four five\n\nsix seven eight", history.get())

        // An eight-word message does not fit even after older messages are dropped, so add returns
        // false and the history stays as it was.
        assertFalse(history.add("a b c d e f g h", false))
        assertEquals("four five\n\nsix seven eight", history.get())
    }

    @Test
    fun paywallIsNeededFromTheFreeRequestLimitWithoutSubscription() {
        val check = CheckSubscriptionNeededToChatUseCaseImpl(koin.get(), storage, koin.get())

        // With no active subscription, two successful requests are still under the free limit, and
        // three need the paywall.
        storage.putLong(StorageKey.SUCCESS_REQUESTS, 2L)
        assertEquals(false, onMain { check() })
        storage.putLong(StorageKey.SUCCESS_REQUESTS, 3L)
        assertEquals(true, onMain { check() })
    }

    @Test
    fun reviewIsAskedForOnceAfterEnoughRequests() {
        val review = ShowInAppReviewUseCaseImpl(storage)

        // At zero successes there is no review request; at two there is one, and the next call
        // returns false because the first request is remembered.
        assertFalse(review())
        storage.putLong(StorageKey.SUCCESS_REQUESTS, 2L)
        assertTrue(review())
        assertFalse(review())
    }
}
