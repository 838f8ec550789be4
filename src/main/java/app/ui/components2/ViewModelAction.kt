/*
 * A callable action on the event view model that can be used wherever a () -> Unit callback is
 * expected; kind, set at construction, fixes which branch it runs.
 */
package app.ui.components2

import com.salesforce.android.salescloudmobile.components.viewmodel.EventRelatedToViewModel
import app.contacts.LoadState

class ViewModelAction(
    private val viewModel: EventRelatedToViewModel,
    private val kind: Int // 0: reset the filter and reload, otherwise: toggle the filter
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                viewModel.setCurrentFilter(LoadState.Empty)
                viewModel.startTracking(refresh = true)
                viewModel.loadData(forceRefresh = true)
            }
            else -> {
                // Switches between the default and the pending filter
                val newFilter = if (viewModel.currentFilter.value == viewModel.defaultFilter.value) {
                    viewModel.pendingFilter.value
                } else {
                    viewModel.defaultFilter.value
                }
                viewModel.setCurrentFilter(newFilter)
            }
        }
    }
}
