/*
 * Fetches a record UI payload, stores its object infos in the owner's cache and passes its records
 * to the callback as a list.
 */
package app.services

import app.http.NetworkRequest2
import com.salesforce.mobilecustomization.components.data.models.RecordUI
import com.salesforce.mobilecustomization.components.data.models.UIAPIRecord as RecordRepresentation

class RecordListLoader(
    private val owner: UiApiDataProvider,
    private val request: NetworkRequest2,
    private val callback: (Result<List<RecordRepresentation>?>) -> Unit,
) {
    suspend fun load() {
        val network = owner.api.network ?: return
        try {
            val responseBody = owner.performRequest(network, request)
            // A missing response body produces no callback.
            if (responseBody != null) {
                try {
                    val text = String(responseBody, Charsets.UTF_8)
                    val ui = owner.stateHolder.decodeFromString(RecordUI.serializer(), text)
                    // The cache update runs before the callback, so a callback that reads
                    // objectInfoCache already sees these entries; it is skipped if decoding
                    // throws.
                    owner.objectInfoCache.putAll(ui.objectInfos)
                    // The list follows the iteration order of the records map's values, and the
                    // map keys are dropped.
                    callback(Result.success(ui.records.values.toList()))
                } catch (error: Exception) {
                    callback(Result.failure(error))
                }
            }
        } catch (error: Exception) {
            callback(Result.failure(error))
        }
    }

}
