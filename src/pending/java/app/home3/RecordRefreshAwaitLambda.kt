package app.home3

import app.contacts.LoadState
import com.salesforce.android.salescloudmobile.components.viewmodel.RecordListViewModel
import com.salesforce.mobilecustomization.components.data.DataProvider.CachePolicy2
import com.salesforce.mobilecustomization.components.data.models.ObjectRepresentation
import coroutines.CoroutineLauncher
import kotlinx.coroutines.Job

/**
 * Reloads items with StaleWhileRevalidate and publishes them only after job completes.
 */
suspend fun recordRefreshAwait(
    model: RecordListViewModel,
    job: Job,
) {
    val representation = model.loadState.value as ObjectRepresentation?
    val listOptions = model.listOptions
    val screenName = model.screenName
    val items = model.repository.loadRecordWithCache(
        representation,
        listOptions,
        CachePolicy2.StaleWhileRevalidate,
        screenName,
    ) as LoadState
    // Syncs caller ids against the items just loaded.
    model.syncCallerIds(items)
    // The new items are published only after the given job has finished
    CoroutineLauncher.join(job)
    // Written after the join, so the result of the given job cannot be overwritten by it later.
    model.itemsState.value = items
    return
}
