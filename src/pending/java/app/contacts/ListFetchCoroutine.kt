package app.contacts

import com.salesforce.mobilecustomization.components.data.DataProvider
import com.salesforce.mobilecustomization.components.data.models.ObjectRepresentation
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The background refresh of a stale cached list: fetches the list again from the server, and
 * fetchRecord's response callback stores it under the same list cache key for the next read.
 */
class ListFetchCoroutine(
    private val repository: SalesforceRecordRepository,
    private val representation: ObjectRepresentation?,
    private val parameters: ListParameters,
    private val cachePolicy: DataProvider.CachePolicy2,
    private val query: String,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.fetchRecord(representation, parameters, cachePolicy, query)
    }
}
