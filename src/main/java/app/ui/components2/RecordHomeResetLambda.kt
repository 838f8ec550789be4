/*
 * Resets the record home view model to LoadState.Empty, then starts tracking and refreshes,
 * passing true to both.
 */
package app.ui.components2

import app.contacts.LoadState
import com.salesforce.android.salescloudmobile.components.viewmodel.RecordHomeViewModel

class RecordHomeResetLambda(
    private val viewModel: RecordHomeViewModel,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        // Both branches are identical, so kind does not change the outcome.
        when (kind) {
            0 -> {
                // Cleared first, so the old data is gone before tracking starts and the refresh
                // runs.
                viewModel.dataState = LoadState.Empty
                viewModel.startTracking(true)
                viewModel.refresh(true)
            }
            else -> {
                viewModel.dataState = LoadState.Empty
                viewModel.startTracking(true)
                viewModel.refresh(true)
            }
        }
    }
}
