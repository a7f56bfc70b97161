/*
 * Flow view of the API stream that maps items lazily: each collect subscribes to the source and
 * routes its results through OpenAiClientImplCompletionFlowMapper.
 */
package com.cyridex.lib_open_ai.client.impl

import com.cyridex.lib_open_ai.network.model.GetCompletionsResult
import client.ChatCompletion
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class OpenAiClientImplCompletionFlowSource(
    private val source: Flow<GetCompletionsResult>,
) : Flow<ChatCompletion> {
    override suspend fun collect(collector: FlowCollector<ChatCompletion>) {
        source.collect(OpenAiClientImplCompletionFlowMapper(collector))
    }
}
