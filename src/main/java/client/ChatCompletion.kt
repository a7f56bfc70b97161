package client

/**
 * One completion answer, or one piece of a streamed one; [isFinished] marks the last piece and
 * [reason] says why it ended.
 */
data class ChatCompletion(
    val text: String,
    val tokensNumber: Int,
    val isFinished: Boolean,
    val reason: String,
)
