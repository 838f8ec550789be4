package agent.copilot.state

import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.CopilotViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Steps through the progress states, five seconds apart.
 */
internal fun CopilotViewModel.progressStepsUpdate(): suspend CoroutineScope.() -> Unit = {
    analysisState.l(ProgressStep.ANALYSING)
    delay(5000L)
    analysisState.l(ProgressStep.IDENTIFYING)
    delay(5000L)
    analysisState.l(ProgressStep.WORKING)
    delay(5000L)
    analysisState.l(ProgressStep.FINISHING)
}
