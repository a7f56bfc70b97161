/*
 * Turns server-sent event lines into converted items: a payload after "data:" is trimmed and
 * passed to the delegate converter, while other lines, blank payloads and "[DONE]" emit nothing.
 */
package com.cyridex.lib_network.network.converter

import retrofit2.Converter
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody

internal class ConverterMappedCollector(
    private val collector: FlowCollector<Any?>,
    private val converter: Converter<ResponseBody, Any?>,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // For example, the line data: {"id":1} yields the body {"id":1}.
        val result: Any? = if (value.startsWith("data:")) {
            value
                .substringAfter("data:")
                .trim()
                .takeIf(String::isNotBlank)
                .takeIf { it != "[DONE]" }
                ?.toResponseBody()
                ?.let(converter::convert)
        } else {
            null
        }

        // A null converter result is dropped as well.
        if (result != null) {
            collector.emit(result)
        }
    }
}
