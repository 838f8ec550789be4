/*
 * Stops speech after recording a request with index -1 that keeps position as its remaining index,
 * and clears the selection.
 */
package agent.copilot.state

import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.CopilotReadbackViewModel

suspend fun stopReadbackCoroutine(
    viewModel: CopilotReadbackViewModel,
    readbackText:String,
    position:Int,
) {
    viewModel.currentRequest.set(
        ReadbackRunningAttributes(
            -1,
            position,
            readbackText)
    )
    viewModel.selectIndex(-1)
    viewModel.readbackManager?.stopReadback()
    return
}
