/*
 * Supplies a fresh CopilotModalViewModel on each invoke, as a no-argument factory function.
 */
package copilot.ui

import com.salesforce.android.agentforcesdkimpl.components.CopilotModalViewModel

object CopilotModalViewModelFactory : Function0<CopilotModalViewModel> {
    override fun invoke(): CopilotModalViewModel = CopilotModalViewModel()
}
