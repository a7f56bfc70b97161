/*
 * Suspends to set up, then yields the reply as partial completions.
 */
package chatdomain

import client.ChatCompletion
import kotlinx.coroutines.flow.Flow

interface GetCompletionFlowUseCase {
    /** The reply in pieces, the last one finished; [isSystemMessage] starts a new session. */
    suspend operator fun invoke(text: String, isSystemMessage: Boolean): Flow<ChatCompletion>
}
