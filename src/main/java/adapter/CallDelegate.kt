/*
 * Adapts a Retrofit call of one body type into a call of another whose every outcome arrives as a
 * successful Response. enqueue and execute run the wrapped proxy call, pass a 2xx body to
 * wrapResponse, and pass anything else to wrapError. Execution state, cancellation, the request
 * and the timeout are all read from the proxy, so both calls share one lifecycle.
 */
package adapter

import com.cyridex.lib_network.network.exception.HttpException
import com.cyridex.lib_network.network.exception.NoInternetConnectionException
import java.io.IOException
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * A call that always answers: the body and every failure are wrapped into the answer by the
 * subclass. HTTP error statuses become [HttpException], a failed connection becomes
 * [NoInternetConnectionException].
 */
abstract class CallDelegate<TIn, TOut>(protected val proxy: Call<TIn>) : Call<TOut> {

    abstract fun wrapResponse(body: TIn?): TOut

    abstract fun wrapError(error: Throwable): TOut

    abstract override fun clone(): Call<TOut>

    /**
     * The caller's callback only ever gets onResponse; a proxy failure comes back as a successful
     * Response carrying wrapError's answer.
     */
    override fun enqueue(callback: Callback<TOut>) = proxy.enqueue(object : Callback<TIn> {
        override fun onResponse(call: Call<TIn>, response: Response<TIn>) {
            callback.onResponse(this@CallDelegate, wrap(response))
        }

        override fun onFailure(call: Call<TIn>, t: Throwable) {
            callback.onResponse(this@CallDelegate, Response.success(wrapError(t.toNetworkError())))
        }
    })

    override fun execute(): Response<TOut> = try {
        wrap(proxy.execute())
    } catch (e: IOException) {
        Response.success(wrapError(e.toNetworkError()))
    }

    /**
     * Example: a 404 "Not Found" becomes wrapError(ClientError(404, "Not Found")) and a 503
     * becomes a ServerError; any unsuccessful status below 500 counts as a client error.
     */
    private fun wrap(response: Response<TIn>): Response<TOut> = Response.success(
        if (response.isSuccessful) {
            wrapResponse(response.body())
        } else if (response.code() < 500) {
            wrapError(HttpException.ClientError(response.code(), response.message()))
        } else {
            wrapError(HttpException.ServerError(response.code(), response.message()))
        }
    )

    private fun Throwable.toNetworkError(): Throwable =
        if (this is IOException) NoInternetConnectionException() else this

    override fun isExecuted(): Boolean = proxy.isExecuted

    override fun cancel() = proxy.cancel()

    override fun isCanceled(): Boolean = proxy.isCanceled

    override fun request(): Request = proxy.request()

    override fun timeout(): Timeout = proxy.timeout()
}
