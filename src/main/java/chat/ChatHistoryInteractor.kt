/*
 * Two setters fix the token numbers the history is checked against. add and addBotMessage grow the
 * history, and get joins it back into the text sent with a request.
 */
package chat

import client.ChatCompletion

/**
 * The chat history sent with each completion request, kept within a token budget.
 */
interface ChatHistoryInteractor {
    /** Tokens reserved for the reply, counted against the budget. */
    fun setUsedTokens(usedTokens: Int)

    fun setMaxTokens(maxTokens: Int)

    /** False when the text does not fit the budget; it is then not stored. */
    suspend fun add(text: String, clearHistory: Boolean): Boolean

    suspend fun addBotMessage(chatCompletion: ChatCompletion)

    /** The stored messages as one prompt text. */
    fun get(): String
}
