/*
 * Loads one related list in two dependent steps through the view model's caching client. First it
 * fetches the list's metadata and publishes that result to relatedListState. Then it fetches the
 * records, requesting only the metadata's display columns, and publishes the outcome to loadState.
 * Each step is cached under a key built from its URL parameters, using the same cache policy.
 */
package app.home3

import app.contacts.EmptyResult
import app.contacts.ErrorResult
import app.contacts.IdentityFunction
import app.contacts.LoadedResult
import app.contacts.RelatedListRecordsSelector
import app.http.HttpMethod
import app.http.NetworkRequest2
import com.salesforce.android.salescloudmobile.components.viewmodel.SingleRelatedListViewModel
import com.salesforce.android.salescloudmobile.model.RelatedListInfo
import com.salesforce.android.salescloudmobile.model.RelatedListRecordCollection
import com.salesforce.mobilecustomization.components.data.DataProvider
import kotlinx.coroutines.CoroutineScope

class RelatedListLoader(
    private val viewModel: SingleRelatedListViewModel,
    private val objectApiName: String,
    private val relationshipApiName: String,
    private val policy: DataProvider.CachePolicy2,
    private val recordId: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Cached under a key such as "related_list_info_Account_Contacts" for objectApiName
        // "Account" and relationshipApiName "Contacts"; the identity mapper stores the decoded
        // metadata unchanged.
        val relatedListInfoResult = viewModel.client.fetchWithCache<RelatedListInfo, RelatedListInfo>(
            NetworkRequest2(HttpMethod.GET, "/services/data/v62.0/ui-api/related-list-info/$objectApiName/$relationshipApiName"),
            "related_list_info_%s_%s".format(objectApiName, relationshipApiName),
            policy,
            RelatedListInfo.serializer(),
            IdentityFunction as (RelatedListInfo) -> RelatedListInfo
        )
        // Publishes the metadata result before the success check, so observers see failed and
        // non-loaded results too.
        viewModel.relatedListState.value = relatedListInfoResult
        if (relatedListInfoResult !is LoadedResult) {
            // Any non-loaded result stops the load; only an ErrorResult passes on its error, and
            // other states yield an ErrorResult with a null error.
            viewModel.loadState.value = ErrorResult((relatedListInfoResult as? ErrorResult)?.error)
            return
        }
        // Field API names of the display columns are joined with commas, so columns Name and Phone
        // become optionalFields "Name,Phone".
        val columns = (relatedListInfoResult.valueOrNull() as RelatedListInfo).displayColumns.map { it.fieldApiName }
        // RelatedListRecordsSelector maps the decoded collection to the list value held by the
        // result.
        val relatedListResult = viewModel.client.fetchWithCache<RelatedListRecordCollection, List<*>?>(
            NetworkRequest2(
                HttpMethod.GET,
                "/services/data/v62.0/ui-api/related-list-records/$recordId/$relationshipApiName",
                mapOf(Pair("optionalFields", columns.joinToString(",")))
            ),
            "related_list_records_%s_%s".format(recordId, relationshipApiName),
            policy,
            RelatedListRecordCollection.serializer(),
            RelatedListRecordsSelector
        )
        // A loaded but empty list becomes EmptyResult with the same source; any other result,
        // including errors or a null value, goes to loadState unchanged.
        val records = relatedListResult.valueOrNull() as List<*>?
        viewModel.loadState.value = if (records != null && records.size == 0) EmptyResult(relatedListResult.sourceOrDefault()) else relatedListResult
    }
}
