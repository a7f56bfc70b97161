/*
 * Sends completion requests with a fixed model and temperature through OpenAiApi, returning either
 * one Result or a streamed Flow. Both paths pass failures through toApiException, so callers
 * receive mapped exceptions.
 */
package com.cyridex.lib_open_ai.client.impl

import com.cyridex.lib_open_ai.network.model.GetCompletionsRequest
import client.ChatCompletion
import client.OpenAiClient
import api.OpenAiApi
import mapper.toApiException
import mapper.toChatCompletion
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

internal class OpenAiClientImpl(
    private val openAiApi: OpenAiApi,
) : OpenAiClient {

    override suspend fun getCompletion(
        maxTokens: Int,
        prompt: String,
    ): Result<ChatCompletion> = GetCompletionsRequest(
        maxTokens = maxTokens,
        prompt = prompt,
        model = "text-davinci-003",
        temperature = 0.7f,
    ).run {
        openAiApi.getCompletion(this)
    }.mapCatching {
        it.toChatCompletion()
    }.let { result ->
        // A failure is replaced by the mapped API exception
        result.exceptionOrNull()?.let { Result.failure<ChatCompletion>(it.toApiException()) } ?: result
    }

    override suspend fun getCompletionFlow(
        maxTokens: Int,
        prompt: String,
    ): Flow<ChatCompletion> {
        return GetCompletionsRequest(
            maxTokens = maxTokens,
            prompt = prompt,
            model = "text-davinci-003",
            temperature = 0.7f,
            stream = true,
        ).run {
            openAiApi.getCompletionFlow(this)
        }.let {
            OpenAiClientImplCompletionFlowSource(it)
        }.catch {
            throw it.toApiException()
        }
    }
}
