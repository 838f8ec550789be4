/*
 * Fetches a request through the owner, decodes the UTF-8 body as an object representation list and
 * passes its results to the callback. Request and decode errors both arrive as Result.failure,
 * while coroutine cancellation is rethrown.
 */
package app.services

import app.http.NetworkRequest2
import kotlin.coroutines.cancellation.CancellationException
import com.salesforce.mobilecustomization.components.data.models.ObjectRepresentationList

class ObjectListLoader(
    private val owner: UiApiDataProvider,
    private val request: NetworkRequest2,
    private val callback: (Result<Any?>) -> Unit,
) {
    suspend fun load() {
        // Without a network the method returns at once and the callback never runs.
        val network = owner.api.network ?: return
        try {
            val responseBody = owner.performRequest(network, request)
            // A missing response body produces no callback.
            if (responseBody != null) {
                try {
                    val text = String(responseBody, Charsets.UTF_8)
                    val response = owner.stateHolder.decodeFromString(ObjectRepresentationList.serializer(), text)
                    callback(Result.success(response.results))
                } catch (error: Exception) {
                    callback(Result.failure(error))
                }
            }
        } catch (error: CancellationException) {
            // Rethrowing lets cancellation reach the coroutine instead of being reported as an
            // ordinary failure.
            throw error
        } catch (error: Exception) {
            callback(Result.failure(error))
        }
    }

}
