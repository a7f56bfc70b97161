package com.cyridex.lib_network.network.converter

import retrofit2.Converter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.onCompletion
import okhttp3.ResponseBody

// Reads the body line by line and converts each event line with the delegate converter.
internal class ResponseConverter(private val converter: Converter<ResponseBody, Any?>) :
    Converter<ResponseBody, Flow<*>> {
    /**
     * Lines are read lazily during collection, and each line is treated as one possible event. The
     * body is closed when the collection completes, fails or is cancelled.
     */
    override fun convert(value: ResponseBody): Flow<*> =
        ConverterMappedFlow(value.charStream().buffered().lineSequence().asFlow().onCompletion { value.close() }, converter)
}
