/*
 * Asks the activity timeline view model for the next page, passing the nextPageToken of the
 * response already loaded. Every mode value makes this same request. Data that is not an
 * ActivityTimelineResponse throws ClassCastException.
 */
package app.ui.components2

import app.contacts.LoadedResult
import com.salesforce.android.salescloudmobile.components.viewmodel.ActivityTimelineViewModel
import com.salesforce.android.salescloudmobile.model.ActivityTimelineResponse

internal class OpenActivityTimelineAction(
    private val viewModel: ActivityTimelineViewModel,
    private val timelineState: LoadedResult,
    private val mode: Int
) : Function0<Unit> {
    override fun invoke() {
        when (mode) {
            0 -> viewModel.loadNextPage((timelineState.data as ActivityTimelineResponse).nextPageToken)
            else -> viewModel.loadNextPage((timelineState.data as ActivityTimelineResponse).nextPageToken)
        }
    }
}
