/*
 * Wraps a flow of text lines so that each collection runs them through a ConverterMappedCollector,
 * collecting the source again for every collector.
 */
package com.cyridex.lib_network.network.converter

import retrofit2.Converter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

internal class ConverterMappedFlow(
    private val source: Flow<String>,
    private val converter: Converter<ResponseBody, Any?>,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(ConverterMappedCollector(collector, converter))
    }
}
