/*
 * Performs a request through the owner and passes the body to the callback as a UTF-8 string, with
 * no decoding step.
 */
package app.services

import app.http.NetworkRequest2

class RawResponseLoader(
    private val owner: UiApiDataProvider,
    private val request: NetworkRequest2,
    private val callback: (Result<String?>) -> Unit,
) {
    suspend fun load() {
        val network = owner.api.network ?: return
        try {
            val responseBody = owner.performRequest(network, request)
            // A missing response body produces no callback.
            if (responseBody != null) {
                try {
                    // This String constructor replaces malformed UTF-8 rather than throwing, so
                    // any bytes the server sends are delivered as text.
                    callback(Result.success(String(responseBody, Charsets.UTF_8)))
                } catch (error: Exception) {
                    callback(Result.failure(error))
                }
            }
        } catch (error: Exception) {
            callback(Result.failure(error))
        }
    }

}
