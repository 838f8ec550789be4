/*
 * Builds a GET request for one list view's display info and fetches it through the repository's
 * cache. The data source decides between cached and server data, and the result comes back as a
 * LoadState.
 */
package app.home3

import app.http.HttpMethod
import app.http.NetworkRequest2
import app.contacts.LoadState
import app.contacts.IdentityFunction
import com.salesforce.android.salescloudmobile.components.viewmodel.ObjectListsViewModel
import com.salesforce.android.salescloudmobile.model.ListDisplayInfo
import com.salesforce.mobilecustomization.components.data.DataProvider.CachePolicy2

class ListInfoFetchCoroutine(
    private val viewModel: ObjectListsViewModel,
    private val dataSource: CachePolicy2,
    private val objectApiName: String,
    private val listViewId: String
) {
    suspend fun run(): LoadState {
        val request = NetworkRequest2(
            method = HttpMethod.GET,
            path = "/services/data/v62.0/ui-api/list-info/" + objectApiName + "/" + listViewId
        )
        // With objectApiName "Account" and listViewId "abc", the key is
        // "lists_display_info_Account_abc". It is distinct from the records key, so both can be
        // cached side by side.
        val cacheKey = "lists_display_info_%s_%s".format(objectApiName, listViewId)
        // ListDisplayInfo is both the decoded and the returned type, so the result holds a
        // ListDisplayInfo.
        return viewModel.repository.fetchWithCache<ListDisplayInfo, ListDisplayInfo>(
            request,
            cacheKey,
            dataSource,
            ListDisplayInfo.serializer(),
            IdentityFunction as (ListDisplayInfo) -> ListDisplayInfo
        )
    }
}
