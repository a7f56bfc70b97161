/*
 * Tests OpenAiClient as the app's Koin modules build it, against a CompletionServer started on a
 * free port for each test and, for error and connection cases, a MockWebServer. The base URL goes
 * in through the openai.base_url system property, which clientAt sets before resolving the client.
 * tearDown stops Koin and the server and clears the property. The error test restarts Koin with
 * AppModules.modules before calling clientAt a second time, so the client for the mock server
 * comes from a fresh Koin. Streamed and single answers are checked for text, finish state, reason
 * and token counts.
 */
package client

import app.lookup.TokenCounter
import com.cyridex.lib_network.network.exception.HttpException
import com.cyridex.lib_network.network.exception.NoInternetConnectionException
import com.cyridex.lib_open_ai.network.error.ChatApiError
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import app.modules.AppModules
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.robolectric.RuntimeEnvironment
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import server.CompletionServer
import java.net.InetAddress
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
class OpenAiClientTest {

    private lateinit var server: HttpServer

    @Before
    fun setUp() {
        // Port 0 lets the system pick a free port, which clientAt reads back from server.address.
        server = CompletionServer.start(0)
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop(0)
        System.clearProperty("openai.base_url")
    }

    // The client as the app's Koin modules build it, with its base URL pointed at [baseUrl].
    private fun clientAt(baseUrl: String = "http://localhost:${server.address.port}/"): OpenAiClient {
        System.setProperty("openai.base_url", baseUrl)
        return GlobalContext.get().get()
    }

    @Test
    fun streamedCompletionComesAsSeveralPiecesEndingFinished() = runBlocking {
        // The pieces are the words after the last blank line in reverse order, then an empty
        // finished piece with reason "stop". Each word counts as one token, three in all.
        val completions = clientAt().getCompletionFlow(maxTokens = 10, messages = "Hi\n\nhow are you").toList()

        assertEquals(listOf("you", " are", " how", ""), completions.map { it.text })
        assertEquals(listOf(false, false, false, true), completions.map { it.isFinished })
        assertEquals("stop", completions.last().reason)
        assertEquals(3, completions.sumOf { it.tokensNumber })
    }

    @Test
    fun completionComesAsOneJsonAnswer() = runBlocking {
        // With maxTokens 2, only two words come back, "three two", with reason "length" rather
        // than "stop".
        val completion = clientAt().getCompletion(maxTokens = 2, messages = "one two three").getOrThrow()

        assertEquals(ChatCompletion("three two", 2, true, "length"), completion)
    }

    @Test
    fun failedCallsMapToErrors() = runBlocking {
        // The stand-in refuses a request without a positive max_tokens.
        val refused = clientAt().getCompletion(maxTokens = 0, messages = "hi").exceptionOrNull()
        // A 400 maps to HttpException.ClientError with the status code kept.
        assertEquals(400, (refused as HttpException.ClientError).code)
        stopKoin()
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(AppModules.modules)
        }

        val mockServer = MockWebServer()
        // Responses are served in queue order. getCompletion takes the 429, which maps to
        // ApiLimitReachedError, and the flow takes the 503 as HttpException.ServerError.
        mockServer.enqueue(MockResponse().setResponseCode(429))
        mockServer.enqueue(MockResponse().setResponseCode(503))
        mockServer.start(InetAddress.getLoopbackAddress(), 0)
        val client = clientAt(mockServer.url("/").toString())

        assertTrue(client.getCompletion(maxTokens = 5, messages = "hi").exceptionOrNull() is ChatApiError.ApiLimitReachedError)
        val flowError = runCatching { client.getCompletionFlow(maxTokens = 5, messages = "hi").toList() }.exceptionOrNull()
        assertEquals(503, (flowError as HttpException.ServerError).code)

        // The first request shows the path and bearer header. The second, from the flow, carries
        // "stream":true in its body.
        val request = mockServer.takeRequest()
        assertEquals("/v1/completions", request.path)
        assertEquals("Bearer openai-api-key-placeholder", request.getHeader("Authorization"))
        assertTrue(mockServer.takeRequest().body.readUtf8().contains("\"stream\":true"))
        mockServer.shutdown()
    }

    @Test
    fun aStreamTakenOnlyInPartLeavesItsConnectionForTheNextCall() = runBlocking {
        val mockServer = MockWebServer()
        // Fifty events sent in 64-byte chunks, so most of the body is unread when first() stops
        // collecting.
        val events = (1..50).joinToString("") { "data: {\"choices\":[{\"text\":\"w$it\"}]}\n\n" } + "data: [DONE]\n\n"
        mockServer.enqueue(MockResponse().setChunkedBody(events, 64))
        mockServer.enqueue(MockResponse().setBody("{\"choices\":[{\"text\":\"ok\",\"finish_reason\":\"stop\"}]}"))
        mockServer.start(InetAddress.getLoopbackAddress(), 0)
        val client = clientAt(mockServer.url("/").toString())

        assertEquals("w1", client.getCompletionFlow(maxTokens = 5, messages = "hi").first().text)
        assertEquals("ok", client.getCompletion(maxTokens = 5, messages = "hi").getOrThrow().text)
        // The first recorded request is skipped, so the next takeRequest reads the second call.
        mockServer.takeRequest()
        // The second call went over the first call's connection: the stream's body was closed.
        assertEquals(1, mockServer.takeRequest().sequenceNumber)
        mockServer.shutdown()
    }

    @Test
    fun noConnectionGivesNoInternetConnectionException() = runBlocking {
        // Binding then closing a loopback socket gives a port nothing listens on. The refused
        // connection maps to NoInternetConnectionException for both call kinds.
        val closedPort = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { it.localPort }
        val client = clientAt("http://localhost:$closedPort/")

        assertTrue(client.getCompletion(maxTokens = 5, messages = "hi").exceptionOrNull() is NoInternetConnectionException)
        val flowError = runCatching { client.getCompletionFlow(maxTokens = 5, messages = "hi").toList() }.exceptionOrNull()
        assertTrue(flowError is NoInternetConnectionException)
    }

    @Test
    fun tokenCounterCountsModelTokensElseWords() {
        // "tokenization" counts as 2 tokens for text-davinci-003. For a model name without its own
        // count, words are counted, so blank lines and the double space still give 3.
        assertEquals(2, TokenCounter("text-davinci-003").countTokens("tokenization"))
        assertEquals(3, TokenCounter("stand-in-model").countTokens("\n\none two  three"))
    }
}
