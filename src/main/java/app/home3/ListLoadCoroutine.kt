/*
 * Loads an object's list info, then fetches a list view's records and display info concurrently
 * and publishes one combined state. run is an extension on CoroutineScope, so both async fetches
 * are children of the caller's scope. objectsState is written first. listsState is written only
 * after both fetches finish, as LoadedResult when both values are present and ErrorResult
 * otherwise.
 */
package app.home3

import actions2.ListRecordsAndDisplayInfo
import app.contacts.CacheTarget
import app.contacts.LoadState
import app.contacts.ErrorResult
import app.contacts.LoadedResult
import com.salesforce.android.salescloudmobile.model.ListDisplayInfo
import com.salesforce.android.salescloudmobile.model.ListRecords
import com.salesforce.android.salescloudmobile.components.viewmodel.ObjectListsViewModel
import com.salesforce.mobilecustomization.components.data.DataProvider.CachePolicy2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class ListLoadCoroutine(
    private val viewModel: ObjectListsViewModel,
    private val dataSource: CachePolicy2,
    private val objectApiName: String,
    private val listViewId: String
) {
    suspend fun CoroutineScope.run() {
        // objectsState is updated before the list fetches start, so it changes even if list data
        // later fails.
        val objectsValue = viewModel.repository.getListInfo(objectApiName, dataSource)
        viewModel.objectsState.value = objectsValue

        val recordsDeferred = async {
            ListRecordsFetchCoroutine(viewModel, dataSource, objectApiName, listViewId).run()
        }
        val infoDeferred = async {
            ListInfoFetchCoroutine(viewModel, dataSource, objectApiName, listViewId).run()
        }

        // Both requests are already running, so awaiting records first does not delay the display
        // info fetch.
        val recordsResult = recordsDeferred.await()
        val infoResult = infoDeferred.await()

        ObjectListsViewModel.Companion
        // A null value yields the error result below. A value of some other type would throw
        // ClassCastException.
        val records = recordsResult.value as ListRecords?
        val info = infoResult.value as ListDisplayInfo?

        val result: LoadState =
            if (records != null && info != null) {
                CacheTarget.Companion
                val sources = arrayOf(recordsResult.sourceOrDefault(), infoResult.sourceOrDefault())
                // The combined result counts as server data when any part came from the server.
                val target: CacheTarget = if (sources.any { it == CacheTarget.SERVER }) {
                    CacheTarget.SERVER
                } else {
                    CacheTarget.CACHE
                }
                LoadedResult(ListRecordsAndDisplayInfo(records, info), target)
            } else {
                // Missing records or missing display info alone is enough to fail the whole load.
                ErrorResult(Throwable("Data missing to render"))
            }

        viewModel.listsState.value = result
    }
}
