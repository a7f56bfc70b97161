/*
 * Retrofit declarations for two POSTs to v1/completions with the same request body. The first
 * suspends until one whole result is ready; the second is marked @Streaming, so its body is read
 * as it arrives and turned into a flow.
 */
package api

import com.cyridex.lib_open_ai.network.model.GetCompletionsRequest
import com.cyridex.lib_open_ai.network.model.GetCompletionsResult
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Streaming

interface OpenAiApi {
    @POST("v1/completions")
    suspend fun getCompletion(@Body request: GetCompletionsRequest): Result<GetCompletionsResult>

    // Asked with stream = true, the answer comes as "data:" events, one result each.
    @Streaming
    @POST("v1/completions")
    suspend fun getCompletionFlow(@Body request: GetCompletionsRequest): Flow<GetCompletionsResult>
}
