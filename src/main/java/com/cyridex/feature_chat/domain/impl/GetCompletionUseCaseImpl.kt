/*
 * Requests a single, non-streaming chat completion and reports the outcome as a Result instead of
 * throwing. The text is first offered to the shared history through the base class. If the history
 * rejects it, the client is never contacted and a failure holding InvalidUserMessageError is
 * returned. Otherwise the whole history, now including the text, is sent with the configured token
 * limit.
 */
package com.cyridex.feature_chat.domain.impl

import storage.KeyValueStorage
import com.cyridex.lib_open_ai.network.error.ChatApiError
import client.ChatCompletion
import client.OpenAiClient
import subscription.CheckHasSubscriptionUseCase
import analytics.AnalyticsLogger
import configadapter.ConfigAdapter
import chat.ChatHistoryInteractor
import chatdomain.GetCompletionUseCase

internal class GetCompletionUseCaseImpl(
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
    GetCompletionUseCase {

    override suspend fun invoke(
        text: String,
        isSystemMessage: Boolean
    ): Result<ChatCompletion> {
        val maxTokens = getMaxTokens()
        val addedToHistory = addToHistory(text, isSystemMessage)
        val result: Result<ChatCompletion> = if (!addedToHistory) {
            Result.failure(ChatApiError.InvalidUserMessageError())
        } else {
            chatAnalyticsAdapter.logEvent("api_request_sent")
            openAiClient.getCompletion(
                maxTokens = maxTokens,
                messages = historyInteractor.get()
            )
        }
        // A rejected message and a client failure both reach logError. Only a success is handed to
        // appendBotMessage, and the same Result is returned unchanged.
        result.onFailure(::logError)
        result.onSuccess { appendBotMessage(it) }

        return result
    }
}
