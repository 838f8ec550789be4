package agent.copilot.state

import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.CopilotViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Steps through the progress states, five seconds apart.
 */
internal fun CopilotViewModel.progressStepsUpdate(): suspend CoroutineScope.() -> Unit = {
    analysisState.value = ProgressStep.ANALYSING
    delay(5000L)
    analysisState.value = ProgressStep.IDENTIFYING
    delay(5000L)
    analysisState.value = ProgressStep.WORKING
    delay(5000L)
    analysisState.value = ProgressStep.FINISHING
}
