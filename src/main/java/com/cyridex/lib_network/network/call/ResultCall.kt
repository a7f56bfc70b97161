/*
 * Wraps response bodies and errors as Kotlin Result values around a proxied Retrofit call.
 */
package com.cyridex.lib_network.network.call

import adapter.CallDelegate
import retrofit2.Call

/**
 * Answers every call with a Result: the body on success, the mapped error otherwise.
 */
class ResultCall<T>(proxy: Call<T>) : CallDelegate<T, Result<T>>(proxy) {

    @Suppress("UNCHECKED_CAST")
    override fun wrapResponse(body: T?): Result<T> = Result.success(body as T)

    override fun wrapError(error: Throwable): Result<T> = Result.failure(error)

    /**
     * Clones the proxied call as well, so the copy is a fresh call that can be executed on its
     * own.
     */
    override fun clone(): Call<Result<T>> = ResultCall(proxy.clone())
}
