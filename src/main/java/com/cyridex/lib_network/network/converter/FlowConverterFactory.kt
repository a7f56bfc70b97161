/*
 * Lets Retrofit services declare Flow<T> responses by wrapping Retrofit's converter for T in a
 * ResponseConverter that converts the body line by line.
 */
package com.cyridex.lib_network.network.converter

import retrofit2.Converter
import retrofit2.Retrofit
import kotlinx.coroutines.flow.Flow
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.ResponseBody

object FlowConverterFactory : Converter.Factory() {
    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): Converter<ResponseBody, Flow<*>>? {
        // Returning null leaves non-Flow and raw Flow types to the next registered factory.
        if (getRawType(type) != Flow::class.java || type !is ParameterizedType) return null
        val delegate = retrofit.responseBodyConverter<Any?>(
            getParameterUpperBound(0, type),
            annotations,
        )
        return ResponseConverter(delegate)
    }
}
