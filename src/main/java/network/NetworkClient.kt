package network

/**
 * Builds API services that talk to one host.
 */
interface NetworkClient {
    /** [apiKey] is sent as a bearer token with every request. */
    fun <T> create(service: Class<T>, baseUrl: String, apiKey: String): T
}
