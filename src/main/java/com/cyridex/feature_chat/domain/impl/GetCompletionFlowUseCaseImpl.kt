/*
 * Streams a chat completion, reporting failures by throwing inside the returned flow. The text is
 * first offered to the shared history through the base class. Only if the history accepts it is an
 * analytics event logged and the client asked for a completion flow over the whole history. The
 * returned flow logs and rethrows upstream errors and passes each emitted completion to
 * appendBotMessage.
 */
package com.cyridex.feature_chat.domain.impl

import storage.KeyValueStorage
import com.cyridex.lib_open_ai.network.error.ChatApiError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import client.ChatCompletion
import client.OpenAiClient
import subscription.CheckHasSubscriptionUseCase
import analytics.AnalyticsLogger
import configadapter.ConfigAdapter
import chat.ChatHistoryInteractor
import chatdomain.GetCompletionFlowUseCase

internal class GetCompletionFlowUseCaseImpl(
    private val openAiClient: OpenAiClient,
    configAdapter: ConfigAdapter,
    checkHasSubscriptionUseCase: CheckHasSubscriptionUseCase,
    chatAnalyticsAdapter: AnalyticsLogger,
    keyValueStorage: KeyValueStorage,
    historyInteractor: ChatHistoryInteractor,
) : BaseGetCompletionUseCaseImpl(
    checkHasSubscriptionUseCase = checkHasSubscriptionUseCase,
    configAdapter = configAdapter,
    chatAnalyticsAdapter = chatAnalyticsAdapter,
    keyValueStorage = keyValueStorage,
    historyInteractor = historyInteractor,
),
    GetCompletionFlowUseCase {

    override suspend fun invoke(text: String, isSystemMessage: Boolean): Flow<ChatCompletion> {
        val maxTokens = getMaxTokens()
        val completionFlow =
            if (addToHistory(text, isSystemMessage)) {
                chatAnalyticsAdapter.logEvent("api_request_sent")
                openAiClient.getCompletionFlow(
                    maxTokens = maxTokens,
                    messages = historyInteractor.get()
                )
            } else {
                null
            } ?: flow {
                throw ChatApiError.InvalidUserMessageError()
            }

        return completionFlow
            .catch {
                logError(it)
                throw it
            }
            .onEach { completion ->
                appendBotMessage(completion)
            }
    }
}
