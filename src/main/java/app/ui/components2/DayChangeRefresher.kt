/*
 * Brings an EventListViewModel up to a given moment by rounding it with roundToHalfHour and
 * comparing the result with the model's current time; only a change leads to a page rebuild or a
 * reload.
 */
package app.ui.components2

import com.salesforce.android.salescloudmobile.components.viewmodel.EventListViewModel
import app.contacts.LoadState
import java.time.ZonedDateTime

class DayChangeRefresher(private val viewModel: EventListViewModel, private val now: ZonedDateTime) {
    suspend fun refresh() {
        val rounded = EventListViewModel.roundToHalfHour(now)
            // Equal rounded times leave the model's state untouched, so calling refresh again with
            // the same now does nothing.
            if (rounded != viewModel.currentTime) {
                // Same day: only rebuild the pages; another day: clear and reload
                if (rounded.toLocalDate() == viewModel.currentTime.toLocalDate()) {
                    viewModel.currentTime = rounded
                    viewModel.eventsState.value = viewModel.buildDayPages(viewModel.eventsResult, viewModel.loadedCount)
                } else {
                    viewModel.eventsState.value = LoadState.Empty
                    viewModel.refresh(false)
                }
            }
    }
}
