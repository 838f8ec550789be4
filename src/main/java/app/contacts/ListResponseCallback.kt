/*
 * Handles the outcome of a list network call. It resumes the waiting coroutine with a loaded,
 * empty or error result, then reports the call's record count, filters and timing to the shared
 * instrumentation cache.
 */
package app.contacts

import app.http.NetworkRequest2
import app.http.NetworkResponse
import app.instrumentation3.SharedSingleton
import com.salesforce.mobilecustomization.components.data.DataProvider
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class ListResponseCallback(
    private val client: NetworkRequest2,
    private val repository: SalesforceRecordRepository,
    private val continuation: Continuation<LoadState>,
    private val parentId: String,
    private val request: ListParameters,
    private val startTime: Long,
    private val listener: DataProvider.CachePolicy2,
) : Function2<NetworkResponse?, Throwable?, Unit> {
    override fun invoke(response: NetworkResponse?, invocation: Throwable?) {
        // A 200 with a body yields the decoded records. A 200 without a body resumes with an empty
        // server result and counts zero records. A thrown error or any other status is logged,
        // resumes with an error and counts zero.
        val records = when {
            (invocation == null) && (response!!.statusCode == 200) -> response.body?.let(::appendElement ) ?: emptyList<Any>().also { continuation.resume(EmptyResult(CacheTarget.SERVER)) }
            else -> {
                "Error on network call ${response?.statusCode}: $client".let {
                    repository.logger?.w(it)
                    continuation.resume(ErrorResult(invocation))
                    emptyList<Any>()
                }
            }
        }
        // Records whether a search term was set, how many filters applied and whether the call
        // threw. A non-200 status without a throwable is reported as not failed.
        SharedSingleton.cache?.RecordListNetworkCall(parentId, request.apiName, startTime, records.size, request.options.searchTerm != "", request.quickFilter.api, request.options.filters.size, request.options.sortBy.toString(), invocation != null, invocation?.message, listener)
    }

    // Decodes the body, caches it when no filters apply and resumes the caller; the decoded list is kept even if caching fails.
    private fun appendElement(response: ByteArray): List<*> {
        // Stays empty if decoding throws, so the metrics then report zero records.
        var records: List<*> = emptyList<Nothing>()
        try {
            repository.decodeRecords(response, request).also {
                records = it
                if (request.options.filters.isEmpty()) {
                    // The key is built only from the api name, quick filter and sort order, so
                    // only unfiltered bodies are stored under it.
                    repository.cache.save(response, SalesforceRecordRepository.listCacheKey(request.apiName, request.quickFilter, request.options.sortBy))
                }
                continuation.resume(if (it.isEmpty()) EmptyResult(CacheTarget.SERVER) else LoadedResult(it, CacheTarget.SERVER))
            }
        }
        catch (e: Exception) {
            repository.logger?.e("Error fetching list of records", e)
            continuation.resume(ErrorResult(e))
        }
        return records
    }
}
