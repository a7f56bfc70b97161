/*
 * Errors the chat layer tells apart; as Throwables they can be thrown or carried in a
 * Result.failure.
 */
package com.cyridex.lib_open_ai.network.error

sealed class ChatApiError : Throwable() {
    /** The service refuses more requests for now (HTTP 429). */
    class ApiLimitReachedError : ChatApiError()

    /** The endpoint or model this client asks for is gone. */
    class ClientOutdatedError : ChatApiError()

    /** The user's text was not sent (it does not fit the token budget). */
    class InvalidUserMessageError : ChatApiError()
}
