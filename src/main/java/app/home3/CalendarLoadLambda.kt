/*
 * Fills a RecordListViewModel's load states for one object label under the given cache policy.
 * Object info is stored in loadState first. List info follows for labels other than Task and
 * Event. List options are reloaded when shouldUpdateRange is set. Three jobs then fetch the
 * selection, the items and the global actions. The items job reads loadState and listOptions, so
 * the steps before it must finish before it launches. After all three jobs are joined, the
 * combined cache result goes to didLoad.
 */
package app.home3

import com.salesforce.android.salescloudmobile.components.viewmodel.InstrumentationComponentViewModel
import com.salesforce.android.salescloudmobile.components.viewmodel.RecordListViewModel
import com.salesforce.mobilecustomization.components.data.DataProvider.CachePolicy2
import com.salesforce.mobilecustomization.components.data.models.ObjectRepresentation
import coroutines.CoroutineLauncher
import app.contacts.LoadedResult
import app.contacts.LoadState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

suspend fun CoroutineScope.calendarLoad(
    model: RecordListViewModel,
    label: String,
    loadMode: CachePolicy2,
    shouldUpdateRange: Boolean,
    relatedRecords: ArrayList<Any?>,
) {
    val repository = model.repository
    model.loadState.value = repository.getObjectInfo(label, loadMode)
    // Task and Event skip the refresh load
    if (label != "Task" &&
        label != "Event"
    ) {
        val refreshRepository = model.repository
        // Task and Event leave refreshState as it was.
        model.refreshState.value = refreshRepository.getListInfo(label, loadMode)
    }
    if (shouldUpdateRange) {
        val currentOptions = model.listOptions
        val loadedOptions = model.loadListOptions(label, model.listOptions.quickFilter, true)
        val baseOptions = currentOptions
        // copy keeps every other field of the current options and swaps in only the reloaded
        // options.
        val updatedOptions = baseOptions.copy(
            options = loadedOptions,
        )
        val newOptions = updatedOptions
        model.listOptions = newOptions
    }

    val selectionJob = CoroutineLauncher.launch(
        this,
        null, null,
        {
            val selectionRepository = model.repository
            val screenName = model.componentName.orEmpty()
            val selection = selectionRepository.getRecordById(label, relatedRecords, loadMode, screenName)
            model.selectionState.value = selection as LoadState
        },
        3,
    )
    val itemsJob = CoroutineLauncher.launch(
        this,
        null, null,
        {
            val loadState = model.loadState.value
            // A load state that is not a LoadedResult gives a null representation, and
            // loadRecordWithCache receives that null as is.
            val loadedResult = loadState as? LoadedResult
            val representation = loadedResult?.data as ObjectRepresentation?
            val itemsRepository = model.repository
            val listOptions = model.listOptions
            val screenName = model.componentName.orEmpty()
            val items = itemsRepository.loadRecordWithCache(representation, listOptions, loadMode, screenName)
            model.itemsState.value = items as LoadState
            // Caller ids are synced against the items state just published, read back from
            // itemsState.
            model.syncCallerIds(model.itemsState.value)
        },
        3,
    )
    val actionJob = CoroutineLauncher.launch(
        this,
        null, null,
        {
            val actionRepository = model.repository
            val actions = actionRepository.getGlobalActions(loadMode)
            model.actionState.value = actions
        },
        3,
    )
    val jobs = listOf<Job>(
        selectionJob,
        itemsJob,
        actionJob,
    )
    // Waiting for all three jobs means isCached below sees the states they write rather than
    // earlier values.
    CoroutineLauncher.joinAll(
        jobs,
    )
    // The load is reported as from the cache only when the representation, selection, actions and
    // items all came from it.
    val allLoaded = InstrumentationComponentViewModel.isCached(
        model.loadState.value,
        model.selectionState.value,
        model.actionState.value,
        model.itemsState.value,
    )
    model.didLoad(allLoaded)
    return
}
