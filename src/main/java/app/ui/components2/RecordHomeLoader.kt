package app.ui.components2

import com.salesforce.android.salescloudmobile.components.viewmodel.RecordHomeViewModel

/**
 * Stores the record id on the view model, then reloads and refreshes it.
 *
 * @param viewModel The [RecordHomeViewModel] to update.
 * @param recordId The id of the record to show.
 */
fun RecordHomeLoader(viewModel: RecordHomeViewModel, recordId: String) {
    // The id must be stored before reloading, since reload and refresh act on the current query.
    viewModel.query = recordId
    viewModel.startTracking(false)
    viewModel.refresh(false)
}
