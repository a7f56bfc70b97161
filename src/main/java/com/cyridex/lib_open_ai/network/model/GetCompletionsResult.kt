/*
 * Holds a completion answer's choices and, when present, its completion token count.
 */
package com.cyridex.lib_open_ai.network.model

// A completion answer, or one event of a streamed answer (which carries no usage).
data class GetCompletionsResult(
    val choices: List<Choice>,
    val usage: Usage?,
) {
    data class Choice(val text: String, val finishReason: String?)

    data class Usage(val completionTokens: Int)
}
