package com.cyridex.lib_open_ai.network.model

// Field names go out in snake case (max_tokens).
data class GetCompletionsRequest(
    val maxTokens: Int,
    val prompt: String,
    val model: String,
    val temperature: Float,
    val stream: Boolean = false,
)
