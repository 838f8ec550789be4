/*
 * Builds a GET request for one list view's records and fetches it through the repository's cache
 * under a key built from the object and list view. The result comes back as a LoadState.
 */
package app.home3

import app.http.HttpMethod
import app.http.NetworkRequest2
import app.contacts.LoadState
import app.contacts.IdentityFunction
import com.salesforce.android.salescloudmobile.components.viewmodel.ObjectListsViewModel
import com.salesforce.android.salescloudmobile.model.ListRecords
import com.salesforce.mobilecustomization.components.data.DataProvider.CachePolicy2

class ListRecordsFetchCoroutine(
    private val viewModel: ObjectListsViewModel,
    private val dataSource: CachePolicy2,
    private val objectApiName: String,
    private val listViewId: String
) {
    suspend fun run(): LoadState {
        val path = "/services/data/v62.0/ui-api/list-records/%s/%s".format(objectApiName, listViewId)
        val request = NetworkRequest2(HttpMethod.GET, path)
        // With objectApiName "Account" and listViewId "abc", the key is
        // "lists_records_Account_abc". It is kept separate from the display-info key.
        val cacheKey = "lists_records_%s_%s".format(objectApiName, listViewId)
        return viewModel.repository.fetchWithCache<ListRecords, ListRecords>(
            request,
            cacheKey,
            dataSource,
            ListRecords.serializer(),
            IdentityFunction as (ListRecords) -> ListRecords
        )
    }
}
