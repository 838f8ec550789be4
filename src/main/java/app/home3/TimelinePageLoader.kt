/*
 * Loads one activity timeline page for the current user at the given offset and size and works out
 * the next loading state from it. It reports whether the result came from cache. Then it passes
 * the state and the raw result to a state updater on the main thread.
 */
package app.home3

import app.contacts.LoadedResult
import com.salesforce.android.salescloudmobile.components.viewmodel.ActivityTimelineViewModel
import com.salesforce.android.salescloudmobile.model.ActivityTimelineResponse
import com.salesforce.mobilecustomization.components.data.DataProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope

class TimelinePageLoader(
    private val model: ActivityTimelineViewModel,
    private val offset: Int,
    private val limit: Int,
    private val fetchPolicy: DataProvider.CachePolicy2
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val result = model.repository.getActivityTimeline(
            model.currentUserId,
            offset,
            limit,
            null,
            fetchPolicy
        )

        // A result that is not loaded, or a response without paged items, gives NOT_LOADING. A
        // short page gives NOT_AVAILABLE, for example 3 records for a limit of 10.
        val response = (result as? LoadedResult)?.data as ActivityTimelineResponse?
        val loadingState = when {
            response?.pagedItems != null ->
                if (response.pagedItems!!.recordCount < limit) LoadState.NOT_AVAILABLE else LoadState.NOT_LOADING

            else -> LoadState.NOT_LOADING
        }
        model.didLoad(result.isFromCache())
        withContext(Dispatchers.Main) {
            ActivityTimelineStateUpdater(model, loadingState, result).update()
        }
    }
}
