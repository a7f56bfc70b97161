/*
 * Hands Retrofit's body conversion, in both directions, to a GsonConverterFactory built from the
 * supplied Gson.
 */
package converter

import com.google.gson.Gson
import java.lang.reflect.Type
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Reads and writes bodies as JSON with the given Gson.
 */
class JsonConverterFactory(gson: Gson) : Converter.Factory() {

    /**
     * Created once per factory; all converters come from it and use that Gson's settings.
     */
    private val gsonConverterFactory = GsonConverterFactory.create(gson)

    /**
     * Gson's factory answers for any type, so Retrofit stops at this factory whenever it comes
     * first in the list.
     */
    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): Converter<ResponseBody, *>? = gsonConverterFactory.responseBodyConverter(type, annotations, retrofit)

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): Converter<*, RequestBody>? =
        gsonConverterFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)
}
