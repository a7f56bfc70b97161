/*
 * Carries an HTTP status code and message, split into client and server variants so callers can
 * branch with an exhaustive when.
 */
package com.cyridex.lib_network.network.exception

sealed class HttpException(
    val code: Int,
    override val message: String,
) : Throwable() {
    class ClientError(
        code: Int,
        message: String,
    ) : HttpException(
        code = code,
        message = message,
    )

    class ServerError(
        code: Int,
        message: String,
    ) : HttpException(
        code = code,
        message = message,
    )
}
