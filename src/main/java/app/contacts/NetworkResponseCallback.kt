/*
 * Completes a suspended record-count request from a network callback. An exception fails the
 * continuation. A 200 response with a body is decoded, cached under the quick filter's key and
 * resumed with. An empty body, a decode failure or any other status fails the continuation. Each
 * call then reports the outcome to the shared instrumentation cache.
 */
package app.contacts

import app.http.NetworkResponse
import app.instrumentation3.SharedSingleton
import com.salesforce.android.salescloudmobile.components.viewmodel.ContactsViewModel
import com.salesforce.android.salescloudmobile.model.SoqlRecordList
import com.salesforce.mobilecustomization.components.data.DataProvider
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class NetworkResponseCallback(private val continuation: Continuation<SoqlRecordList>, private val query: String, private val viewModel: ContactsViewModel, private val key: String, private val timestamp: Long, private val repository: SalesforceRecordRepository) :
    (NetworkResponse?, Throwable?) -> Unit {
    override fun invoke(networkResponse: NetworkResponse?, exception: Throwable?) {
        // Stays zero unless a body decodes, so failed calls report a total of zero.
        var totalSize = 0
        if (exception != null) {
            continuation.resumeWithException(exception)
        } else if (networkResponse!!.statusCode == 200) {
            // A 200 with no body fails the continuation, so the caller is not left suspended.
            networkResponse.body?.let { data ->
                try {
                    val record = repository.json.decodeFromString(SoqlRecordList.serializer(), String(data, Charsets.UTF_8))
                    totalSize = record.totalSize ?: 0
                    // The raw bytes are cached only after they decode, so a later cache read gets
                    // JSON that parsed once.
                    repository.cache.save(data, repository.quickFilterKey(key, viewModel))
                    continuation.resume(record)
                } catch (ex: Exception) {
                    continuation.resumeWithException(ex)
                }
            } ?: continuation.resumeWithException(Exception("empty body"))
        } else {
            continuation.resumeWithException(Exception("invalid status code"))
        }
        // Runs after the continuation has been resumed, whichever branch ran. The ?. skips
        // reporting when no shared cache is set.
        SharedSingleton.cache?.QuickFilterCountNetworkCall(
            query,
            viewModel.viewModelId,
            key,
            totalSize,
            timestamp,
            exception == null,
            exception?.message,
            DataProvider.CachePolicy2.StaleWhileRevalidate
        )
    }
}
