/*
 * Toggles the saved-view selection. Choosing the view that is already selected clears the
 * selection and posts EmptySavedView. Any other id is fetched from the server, and a pending event
 * is posted for it.
 */
package savedview

import com.salesforce.easdk.impl.data.SavedView
import com.salesforce.easdk.impl.ui.dashboard.savedview.SavedViewViewModelImpl
import forms.OneShot
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun selectSavedViewJob(selectedSavedViewId: String,
                                        viewModel: SavedViewViewModelImpl) {

    if (selectedSavedViewId == viewModel.selectedSavedViewId) {
        // Selecting the already selected view clears the selection
        viewModel.selectedSavedViewId = null
        viewModel.navigationEvents.postValue(OneShot(EmptySavedView.INSTANCE))
    } else {
        // Fetch the newly selected view
        try {
            val selectedSavedView = SavedView(viewModel.dashboardApi.getSavedView(viewModel.dashboardId, selectedSavedViewId))
            viewModel.navigationEvents.postValue(OneShot(SavedViewPending(selectedSavedView)))
            // The id is stored only after a successful fetch, so a failure leaves the previous
            // selection in place.
            viewModel.selectedSavedViewId = selectedSavedViewId
        } catch (ex: Throwable) {
            // Cancellation is rethrown so coroutine cancellation still propagates. All other
            // failures go to showDeleteError.
            if (ex is CancellationException) throw ex
            viewModel.showDeleteError()
        }
    }
}
