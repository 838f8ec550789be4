/*
 * Resets the copilot to Idle and then calls onComplete. onComplete runs as soon as setStateThen
 * returns, not through its follow-up callback, which is a no-op.
 */
package ixnolio.copilot.session

import app.galrinex.VelveVexCallback
import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.CopilotViewModel
import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.NoOpUnitLambda

class CopilotResetAction(
        private val viewModel: CopilotViewModel,
        private val onComplete: VelveVexCallback,
) : () -> Unit {
        override fun invoke() {
                viewModel.setStateThen(CopilotViewModel.ViewState.Idle, NoOpUnitLambda)
                onComplete.invoke()
        }
}
