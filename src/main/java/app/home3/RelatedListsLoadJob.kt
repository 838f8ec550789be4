/*
 * Loads the related lists for an object and record, each with a display count. A cached summaries
 * request, keyed by object and optional record type, comes first; if it gives no lists, the load
 * ends in an error or empty state. Otherwise one batch request fetches counts for all list ids,
 * and each summary is paired with its count into loadState. Every exit sets loadState before
 * calling didLoad with whether cached data was used.
 */
package app.home3

import app.contacts.EmptyResult
import app.contacts.ErrorResult
import app.contacts.IdentityFunction2
import app.contacts.LoadedResult
import app.contacts.RelatedListSummarySelector
import app.http.HttpMethod
import app.http.NetworkRequest2
import com.salesforce.android.salescloudmobile.components.viewmodel.InstrumentationComponentViewModel
import com.salesforce.android.salescloudmobile.components.viewmodel.RelatedListsViewModel
import com.salesforce.android.salescloudmobile.model.RelatedListCountBatchItemResponse
import com.salesforce.android.salescloudmobile.model.RelatedListCountBatchResponse
import com.salesforce.android.salescloudmobile.model.RelatedListSummary
import com.salesforce.android.salescloudmobile.model.RelatedListSummaryCollection
import com.salesforce.mobilecustomization.components.data.DataProvider

suspend fun com.salesforce.android.salescloudmobile.components.viewmodel.RelatedListsViewModel.RelatedListsLoadJob(dataProvider: DataProvider.CachePolicy2) {
    val httpClient = client
    val listParams = relatedLists.value

    val firstRequest = NetworkRequest2(
        method = HttpMethod.GET,
        path = "/services/data/v62.0/ui-api/related-list-info/${listParams.objectApiName}",
        queryParams = listParams.recordTypeId?.let { mapOf("recordTypeId" to it) } ?: emptyMap(),
    )

    // For object Account with record type R the key is related_lists_Account_R, and without a
    // record type it is related_lists_Account.
    val businessCacheKey = listParams.recordTypeId?.let { recordTypeId ->
        "related_lists_${listParams.objectApiName}_$recordTypeId"
    } ?: "related_lists_${listParams.objectApiName}"

    val firstResponse = httpClient.fetchWithCache(firstRequest, businessCacheKey, dataProvider, RelatedListSummaryCollection.serializer(), RelatedListSummarySelector)
    // A missing value ends the load; the error is carried over only when the response is an
    // ErrorResult, otherwise a null error is stored.
    val summaries = firstResponse.valueOrNull() as List<RelatedListSummary>? ?: return run {
        val it = firstResponse as? ErrorResult
        loadState.value = ErrorResult(it?.error)
        didLoad(loadState.value.isFromCache())
    }

    val relatedListIds = summaries.map { it.relatedListId }
    // With no related lists there is nothing to count, so the count request is skipped and the
    // empty state keeps the summary response's source.
    if (relatedListIds.isEmpty()) {
        loadState.value = EmptyResult(firstResponse.source)
        didLoad(loadState.value.isFromCache())
        return
    }

    // One more than the displayed limit is requested so that larger counts can be shown as "20+"
    val countRequest = NetworkRequest2(
        method = HttpMethod.GET,
        path = "/services/data/v62.0/ui-api/related-list-count/batch/${relatedLists.value.recordId}/${relatedListIds.joinToString(",")}",
        queryParams = mapOf("maxCount" to 21),
    )

    val countResponse = httpClient.performAndDecode(countRequest, null, RelatedListCountBatchResponse.serializer(), IdentityFunction2)
    // Any response that is not loaded gives an empty list, so every count becomes null instead of
    // failing the load.
    val listFields = when (countResponse) {
        is LoadedResult -> countResponse.value as RelatedListCountBatchResponse?
        else -> null
    }?.results ?: emptyList()
    // Maps relatedListId to count; items without a successResult go under a null key, and a
    // repeated id keeps its last count.
    val results = LinkedHashMap<String?, Int?>()
    for (item in listFields) {
        val listReference = (item as RelatedListCountBatchItemResponse).successResult?.listReference
        results.put(listReference?.relatedListId, item.successResult?.count)
    }

    val relatedListsData = summaries.map {
        // Counts above 20 show as 20+, so 21 gives 20+ and 7 gives 7; a list with no count entry
        // gets null.
        val count = results[it.relatedListId]?.let {
            if (it > 20) {
                "20+"
            } else {
                it.toString()
            }
        }

        RelatedList(it.relatedListId, it.objectApiName, it.label, count)
    }

    loadState.value = LoadedResult(relatedListsData, firstResponse.source)
    // Cache status is judged from both responses and the final state.
    didLoad(InstrumentationComponentViewModel.isCached(firstResponse, countResponse, loadState.value))
}
