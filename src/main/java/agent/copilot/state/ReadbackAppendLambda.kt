/*
 * Appends text as a new line to the readback map entry at index, trimming the result.
 */
package agent.copilot.state

import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.CopilotReadbackViewModel

class ReadbackAppendLambda(
    val index: Int,
    val viewModel: CopilotReadbackViewModel,
    val text: String
) {
    suspend fun invoke() {
        val current = viewModel.lazyMap.value
        val base = current.getOrDefault(index, "")
        // With an empty base and text Hi, the leading newline is trimmed away, leaving Hi.
        val updated = base.plus("\n$text")
        current[index] = updated.trim()
    }
}
