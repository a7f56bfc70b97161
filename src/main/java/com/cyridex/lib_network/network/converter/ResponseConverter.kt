package com.cyridex.lib_network.network.converter

import retrofit2.Converter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import okhttp3.ResponseBody

// Reads the body line by line and converts each event line with the delegate converter.
internal class ResponseConverter(private val converter: Converter<ResponseBody, Any?>) :
    Converter<ResponseBody, Flow<*>> {
    /**
     * Lines are read lazily during collection, and each line is treated as one possible event.
     */
    override fun convert(value: ResponseBody): Flow<*> =
        ConverterMappedFlow(value.charStream().buffered().lineSequence().asFlow(), converter)
}
