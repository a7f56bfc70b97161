/*
 * IOException signalling no network, with a fixed message.
 */
package com.cyridex.lib_network.network.exception

import java.io.IOException

class NoInternetConnectionException : IOException() {
    override val message: String = "No internet connection"
}
