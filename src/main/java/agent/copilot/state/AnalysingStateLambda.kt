/*
 * Returns a coroutine block that sets the view model's analysis state to analysing.
 */
package agent.copilot.state

import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.CopilotViewModel

import kotlinx.coroutines.CoroutineScope

internal fun CopilotViewModel.analysingStateUpdate(): suspend CoroutineScope.() -> Unit = {
    analysisState.value = ProgressStep.ANALYSING
}
