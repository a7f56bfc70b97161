/*
 * Fetches a whole completion at once, with any failure carried in the Result.
 */
package chatdomain

import client.ChatCompletion

interface GetCompletionUseCase {
    /** [isSystemMessage] starts a new session: the history is cleared first. */
    suspend operator fun invoke(text: String, isSystemMessage: Boolean): Result<ChatCompletion>
}
