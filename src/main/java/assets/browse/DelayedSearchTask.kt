package assets.browse

import com.salesforce.easdk.impl.ui.browse.tabs.vm.AssetsPagerVMImpl
import coroutines.DelayHelper
import kotlinx.coroutines.CoroutineScope

/**
 * Waits briefly and then publishes [query] as the search query if it is
 * still the view model's current query.
 */
class DelayedSearchTask(private val viewModel: AssetsPagerVMImpl, private val query: String) : suspend (CoroutineScope) -> Unit {

    /**
     * Debounces typing: each keystroke schedules its own task, and only the one whose query still
     * matches after the wait publishes.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        DelayHelper.delay(300L)
        // A newer query typed during the 300 ms delay makes this task do nothing, so stale
        // searches are neither published nor counted.
        if (viewModel.currentQuery == query) {
            viewModel.queryLiveData.postValue(query)
            viewModel.tabSummary.onPerformedSearch()
        }
    }
}
