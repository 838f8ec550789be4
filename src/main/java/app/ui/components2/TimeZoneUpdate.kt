/*
 * Applies a time zone to EventListViewModel. It always stores the zone, its id and pendingIndex as
 * loadedCount, but clears events and restarts tracking and refresh only when the id changed.
 */
package app.ui.components2

import com.salesforce.android.salescloudmobile.components.viewmodel.EventListViewModel
import app.contacts.LoadState
import java.time.ZoneId
import kotlinx.coroutines.CoroutineScope

private class TimeZoneUpdate(
        private val viewModel: EventListViewModel,
        private val timeZone: ZoneId,
        private val pendingIndex: Int
) {
    suspend fun run(scope: CoroutineScope) {
        // A null query counts as a change, so the first call always triggers a reload.
        val tzChanged = viewModel.query == null || viewModel.query != timeZone.id
        viewModel.query = timeZone.id
        viewModel.timeZone = timeZone
        viewModel.loadedCount = pendingIndex
        if (tzChanged) {
            viewModel.eventsState.value = LoadState.Empty
            viewModel.startTracking(false)
            viewModel.refresh(false)
        }
    }
}
