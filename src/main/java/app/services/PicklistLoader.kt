/*
 * Runs one request through the owner and passes the UTF-8 body, decoded as a picklist
 * representation, to the callback wrapped in a Result.
 */
package app.services

import app.http.NetworkRequest2
import com.salesforce.mobilecustomization.components.data.models.PicklistRepresentation

class PicklistLoader(
    private val owner: UiApiDataProvider,
    private val request: NetworkRequest2,
    private val callback: (Result<PicklistRepresentation?>) -> Unit,
) {
    suspend fun load() {
        // A null network ends the call silently, with no callback.
        val network = owner.api.network ?: return
        try {
            val responseBody = owner.performRequest(network, request)
            // A missing response body produces no callback.
            if (responseBody != null) {
                try {
                    val text = String(responseBody, Charsets.UTF_8)
                    callback(Result.success(owner.stateHolder.decodeFromString(PicklistRepresentation.serializer(), text)))
                } catch (error: Exception) {
                    // Decode errors are reported here; errors from the request itself reach the
                    // outer catch.
                    callback(Result.failure(error))
                }
            }
        } catch (error: Exception) {
            callback(Result.failure(error))
        }
    }

}
