/*
 * Shared base for chat completion use cases that ties subscription status, remote config,
 * analytics and the chat history together. getMaxTokens must run first in a request: it refreshes
 * hasSubscription, chooses the paid or free token amount and pushes the token limits into the
 * history interactor. addToHistory then reads that flag to decide whether earlier history is kept.
 * appendBotMessage stores each reply and counts finished ones in the success counter that gates
 * free usage. logError turns two API error types into analytics events.
 */
package com.cyridex.feature_chat.domain.impl

import analytics.AnalyticsLogger
import chat.ChatHistoryInteractor
import com.cyridex.lib_config.ConfigKey
import com.cyridex.lib_open_ai.network.error.ChatApiError
import com.cyridex.lib_storage.storage.StorageKey
import client.ChatCompletion
import configadapter.ConfigAdapter
import storage.KeyValueStorage
import subscription.CheckHasSubscriptionUseCase
import analytics2.UserProperty

internal abstract class BaseGetCompletionUseCaseImpl(
    private val checkHasSubscriptionUseCase: CheckHasSubscriptionUseCase,
    private val configAdapter: ConfigAdapter,
    protected val chatAnalyticsAdapter: AnalyticsLogger,
    private val keyValueStorage: KeyValueStorage,
    protected val historyInteractor: ChatHistoryInteractor,
) {

    /**
     * Set only by getMaxTokens and read by addToHistory, so before the first getMaxTokens call
     * history is always cleared.
     */
    var hasSubscription = false

    suspend fun appendBotMessage(chatCompletion: ChatCompletion) {
        historyInteractor.addBotMessage(chatCompletion)
        if (chatCompletion.isFinished) {
            // Counts finished replies only; CheckSubscriptionNeededToChatUseCaseImpl compares this
            // counter with the free request limit.
            val successRequests = keyValueStorage.getLong(StorageKey.SUCCESS_REQUESTS)
            keyValueStorage.putLong(StorageKey.SUCCESS_REQUESTS, successRequests + 1L)
            chatAnalyticsAdapter.logEvent(
                "finish_reason",
                "reason" to chatCompletion.reason,
            )
        }
    }

    // History is only kept for subscribers continuing a session while the config allows it
    suspend fun addToHistory(text: String, isNewSession: Boolean): Boolean {
        // A subscriber continuing a session with the config enabled gives false, so history is
        // kept; any other combination clears it.
        val clearHistory = (!hasSubscription || isNewSession) ||
                !configAdapter.configManager.isEnabled()

        return historyInteractor.add(text, clearHistory)
    }

    suspend fun getMaxTokens(): Int {
        // An unknown subscription status (null) is handled as no subscription, so the free token
        // amount applies.
        hasSubscription = checkHasSubscriptionUseCase() ?: false

        val availableTokens = if (hasSubscription) {
            configAdapter.configManager.getLong(ConfigKey.PAID_AVAILABLE_TOKENS)
        } else {
            configAdapter.configManager.getLong(ConfigKey.FREE_AVAILABLE_TOKENS)
        }.toInt()

        chatAnalyticsAdapter.analyticsManager.setUserProperty(
            UserProperty(
                key = "tokens_available",
                value = availableTokens.toString(),
            )
        )
        // The reply token amount is reserved as used tokens, so history plus new text must fit in
        // what is left of the history limit.
        historyInteractor.setUsedTokens(availableTokens)

        historyInteractor.setMaxTokens(
            configAdapter.configManager.getLong(ConfigKey.MESSAGE_HISTORY_MAX_TOKENS).toInt()
        )

        return availableTokens
    }

    fun logError(t: Throwable) {
        if (t is ChatApiError.ApiLimitReachedError) {
            chatAnalyticsAdapter.logEvent("api_request_limit_reached")
        } else if (t is ChatApiError.ClientOutdatedError) {
            chatAnalyticsAdapter.logEvent("old_client_error")
        }
    }
}
