/*
 * Builds a Retrofit service for a base URL, with a new OkHttp client per service. Every request
 * through that client gets a bearer Authorization header and then passes the logging interceptor.
 * The call adapter factory and both converter factories come from the constructor and are shared
 * by all services made here.
 */
package client

import calladapter.CallAdapterFactory
import com.cyridex.lib_network.network.converter.FlowConverterFactory
import converter.JsonConverterFactory
import network.NetworkClient
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit

class NetworkClientImpl(
    private val loggingInterceptor: HttpLoggingInterceptor,
    private val callAdapterFactory: CallAdapterFactory,
    private val flowConverterFactory: FlowConverterFactory,
    private val jsonConverterFactory: JsonConverterFactory,
) : NetworkClient {

    // The flow converter goes first: the JSON converter would take any type.
    override fun <T> create(service: Class<T>, baseUrl: String, apiKey: String): T {
        // header() replaces any Authorization header already on the request instead of adding a
        // second one. The key is captured per client, so services built with different keys do not
        // mix.
        val okHttpClient = OkHttpClient.Builder()
            .addInterceptor { chain ->
                chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $apiKey").build())
            }
            .addInterceptor(loggingInterceptor)
            .build()
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addCallAdapterFactory(callAdapterFactory)
            .addConverterFactory(flowConverterFactory)
            .addConverterFactory(jsonConverterFactory)
            .build()
            .create(service)
    }
}
