/*
 * Suspend function object that runs the callback first, then posts null to the view model's
 * pendingAction.
 */
package copilot.ui2

import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.CopilotViewModel
import copilot.ui.CopilotActionHandler

class ResetStateCoroutine(
    private val callback: CopilotActionHandler,
    private val viewModel: CopilotViewModel
) {
    suspend operator fun invoke() {
        callback.invoke()
        viewModel.pendingAction.postValue(null)
    }
}
