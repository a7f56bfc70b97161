/*
 * Collector adapter that converts each streamed GetCompletionsResult to a ChatCompletion and
 * forwards it, so a mapping exception ends the collection.
 */
package com.cyridex.lib_open_ai.client.impl

import com.cyridex.lib_open_ai.network.model.GetCompletionsResult
import client.ChatCompletion
import mapper.toChatCompletion
import kotlinx.coroutines.flow.FlowCollector

internal class OpenAiClientImplCompletionFlowMapper(
    private val collector: FlowCollector<ChatCompletion>,
) : FlowCollector<GetCompletionsResult> {
    override suspend fun emit(value: GetCompletionsResult) {
        val completion = value.toChatCompletion()

        collector.emit(completion)
    }
}
