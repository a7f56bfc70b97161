/*
 * Holds the conversation in memory as text pieces with their token counts and joins them into one
 * prompt string. A shared budget applies: stored message tokens plus usedTokens plus a new message
 * must stay below maxTokens. add rejects user text that can't fit even with an empty history.
 * appendMessage drops the oldest messages until a new one fits.
 */
package com.cyridex.feature_chat.domain.impl

import chat.ChatHistoryInteractor
import client.ChatCompletion
import logging.AppLogger
import app.lookup.IdLookup

internal class ChatHistoryInteractorImpl(
    private val tokenizer: IdLookup,
) : ChatHistoryInteractor {

    private val messages: MutableList<MessageItem> = mutableListOf()

    private var maxTokens: Int = 1000
    private var usedTokens: Int = 0

    override fun setUsedTokens(usedTokens: Int) {
        this.usedTokens = usedTokens
    }

    override suspend fun addBotMessage(chatCompletion: ChatCompletion) {
        val text = chatCompletion.text
        val tokensNumber = chatCompletion.tokensNumber
        AppLogger.setTag("TOKENS")
        AppLogger.log("Bot tokens: $tokensNumber")
        appendMessage(tokensNumber, text)
    }

    override suspend fun add(
        text: String,
        clearHistory: Boolean,
    ): Boolean {
        var messageText = text

        if (clearHistory) {
            messages.clear()
        } else {
            // Continuing text gets a blank-line separator, and its tokens are counted too.
            messageText = "\n\n" + messageText
        }

        val userTokens = tokenizer.countTokens(messageText)
        AppLogger.setTag("TOKENS")
        AppLogger.log("User tokens: $userTokens")

        // Existing history is ignored here because it can be evicted; for example, usedTokens 300
        // and maxTokens 1000 reject a 700-token message, even after the history was cleared above.
        if ((usedTokens + userTokens) >= maxTokens) return false

        appendMessage(userTokens, messageText)
        return true
    }

    override fun setMaxTokens(maxTokens: Int) {
        this.maxTokens = maxTokens
    }

    // Drops the oldest messages until the new one fits into the token budget
    fun appendMessage(
        tokensNumber: Int,
        text: String,
    ) {
        do {
            val totalTokens = messages.sumOf { it.tokensNumber } + usedTokens + tokensNumber

            // For example, messages of 400 and 300 tokens with usedTokens 200 and a new 200 give
            // 1100, so the 400-token message is dropped, leaving 700. On an empty list the message
            // is added even if it is over budget.
            if (totalTokens < maxTokens || messages.isEmpty()) break

            messages.removeAt(0)
        } while (true)

        messages.add(MessageItem(text, tokensNumber))
    }

    override fun get(): String {
        // No separator is added here because continuing user texts already start with blank lines.
        return messages.joinToString("") { it.text }
    }

    data class MessageItem(val text: String, val tokensNumber: Int)
}
