/*
 * Refreshes a stale cached list in the background. The coroutine class stores the repository,
 * representation, list parameters, cache policy and query. When run, it hands them unchanged to
 * listFetch, which forwards them to the repository's fetchRecord. The scope argument is ignored.
 */
package app.contacts

import com.salesforce.mobilecustomization.components.data.DataProvider
import com.salesforce.mobilecustomization.components.data.models.ObjectRepresentation
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun listFetch (
    repository: SalesforceRecordRepository,
    representation: ObjectRepresentation,
    request: ListParameters,
    policy: DataProvider.CachePolicy2,
    id: String,
) {
    repository.fetchRecord(representation, request, policy, id)
}

/**
 * The coroutine SalesforceRecordRepository.loadRecordWithCache launches to refresh a stale cached
 * list: runs [listFetch] with its arguments.
 */
class ListFetchCoroutine(
    private val repository: SalesforceRecordRepository,
    private val representation: ObjectRepresentation,
    private val parameters: ListParameters,
    private val cachePolicy: DataProvider.CachePolicy2,
    private val query: String,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The stored query becomes the id argument of fetchRecord.
     */
    override suspend fun invoke(scope: CoroutineScope) = listFetch(repository, representation, parameters, cachePolicy, query)
}
