/*
 * Maps completion responses and HTTP failures to the chat's own types.
 */
package mapper

import client.ChatCompletion
import com.cyridex.lib_network.network.exception.HttpException
import com.cyridex.lib_open_ai.network.error.ChatApiError
import com.cyridex.lib_open_ai.network.model.GetCompletionsResult

// A streamed event without usage carries one token when it carries text.
fun GetCompletionsResult.toChatCompletion(): ChatCompletion {
    // Only the first choice is used; an empty choices list throws NoSuchElementException.
    val choice = choices.first()
    // Usage wins when present, e.g. 42 completion tokens counts as 42 whatever the text. Any
    // non-null finish reason marks the completion finished.
    return ChatCompletion(
        text = choice.text,
        tokensNumber = usage?.completionTokens ?: if (choice.text.isEmpty()) 0 else 1,
        isFinished = choice.finishReason != null,
        reason = choice.finishReason.orEmpty(),
    )
}

// Errors the chat tells apart become ChatApiError; any other error stays as it is.
fun Throwable.toApiException(): Throwable = when {
    this !is HttpException.ClientError -> this
    code == 429 -> ChatApiError.ApiLimitReachedError()
    code == 404 || code == 410 || code == 426 -> ChatApiError.ClientOutdatedError()
    else -> this
}
