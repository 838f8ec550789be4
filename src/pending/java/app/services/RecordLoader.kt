/*
 * Fetches a record UI payload through the owner and picks out a single record by the object API
 * name and record id given at construction. A found record goes to the callback as success; a
 * missing one becomes a failure, as do request and decode errors.
 */
package app.services

import app.http.NetworkRequest2
import com.salesforce.mobilecustomization.components.data.models.RecordUI

class RecordLoader(
    private val owner: UiApiDataProvider,
    private val request: NetworkRequest2,
    private val callback: (Result<RecordRepresentation?>) -> Unit,
    private val initialObjectApiName: String,
    private val initialRecordId: String,
) {
    suspend fun load() {
        val objectApiName = initialObjectApiName
        val recordId = initialRecordId
        val network = owner.api.network ?: return
        try {
            val responseBody = owner.performRequest(network, request)
            // A missing response body produces no callback.
            if (responseBody != null) {
                try {
                    val text = String(responseBody, Charsets.UTF_8)
                    val record = owner.stateHolder.decodeFromString(RecordUI.serializer(), text)
                        .getRecord(objectApiName, recordId, "View")
                    if (record != null) {
                        callback(Result.success(record))
                    } else {
                        // An absent record becomes a failure, so every decoded response still
                        // produces exactly one callback.
                        callback(Result.failure(Exception("No data available")))
                    }
                } catch (error: Exception) {
                    callback(Result.failure(error))
                }
            }
        } catch (error: Exception) {
            callback(Result.failure(error))
        }
    }

}
