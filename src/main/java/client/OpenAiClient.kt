/*
 * Two ways to ask for a completion: one whole result or a stream.
 */
package client

import kotlinx.coroutines.flow.Flow

interface OpenAiClient {
    suspend fun getCompletion(maxTokens: Int, messages: String): Result<ChatCompletion>

    suspend fun getCompletionFlow(maxTokens: Int, messages: String): Flow<ChatCompletion>
}
