/*
 * Requests one record through the owner, decodes the UTF-8 body as a UI API record and reports it,
 * or any error, to the callback as a Result.
 */
package app.services

import app.http.NetworkRequest2
import com.salesforce.mobilecustomization.components.data.models.UIAPIRecord

class UiApiRecordLoader(
    private val owner: UiApiDataProvider,
    private val request: NetworkRequest2,
    private val callback: (Result<UIAPIRecord?>) -> Unit,
) {
    suspend fun load() {
        // With no network the callback is never invoked.
        val network = owner.api.network ?: return
        try {
            val responseBody = owner.performRequest(network, request)
            // A missing response body produces no callback.
            if (responseBody != null) {
                try {
                    val text = String(responseBody, Charsets.UTF_8)
                    // Decoding and the callback share this try, so an exception thrown by the
                    // callback is reported back to it as a failure.
                    callback(Result.success(owner.stateHolder.decodeFromString(UIAPIRecord.serializer(), text)))
                } catch (error: Exception) {
                    callback(Result.failure(error))
                }
            }
        } catch (error: Exception) {
            callback(Result.failure(error))
        }
    }
}
