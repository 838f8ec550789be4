/*
 * Applies a new record selection to an ActivityTimelineViewModel and then requests a timeline
 * page; run is declared suspend, so it must be called from a coroutine.
 */
package app.ui.components2

import com.salesforce.android.salescloudmobile.components.viewmodel.ActivityTimelineViewModel

/** Stores the record selection on the view model and reloads the timeline. */
private class RecordSelectionCoroutine(
    private val viewModel: ActivityTimelineViewModel,
    private val recordId: String,
    private val timestamp: Long,
    private val position: Int?
) {
    suspend fun run() {
        // These fields are assigned before the fetch, so anything fetchTimelinePage reads from
        // them sees the new values.
        viewModel.currentUserId = recordId
        viewModel.pageSize = position
        viewModel.referenceTime = timestamp
        viewModel.setRefreshing(false)
        // The same atLeastEight(position) result is passed as both of the first two arguments.
        viewModel.fetchTimelinePage(
            ActivityTimelineViewModel.atLeastEight(position),
            ActivityTimelineViewModel.atLeastEight(position),
            false
        )
    }
}
