/*
 * Fetches list info from the repository with the given key and data source, and publishes the
 * result to objectsState.
 */
package app.home3

import com.salesforce.android.salescloudmobile.components.viewmodel.ObjectListsViewModel
import com.salesforce.mobilecustomization.components.data.DataProvider.CachePolicy2

class ObjectListStateCoroutine(
    private val viewModel: ObjectListsViewModel,
    private val cacheKey: String,
    private val dataSource: CachePolicy2
) {
    suspend fun run() {
        val value = viewModel.repository.getListInfo(cacheKey, dataSource)
        viewModel.objectsState.value = value
    }
}
