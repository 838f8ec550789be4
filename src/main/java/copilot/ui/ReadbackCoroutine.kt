/*
 * Holds a message index and its text so that a coroutine can pass them to the view model's
 * speakReadback in one suspend call.
 */
package copilot.ui

import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.CopilotReadbackViewModel

class ReadbackCoroutine (private val viewModel: CopilotReadbackViewModel, messageIndex: Int, readbackText: String) {
    private val index = messageIndex
    private val text = readbackText
    suspend operator fun invoke() {
        viewModel.speakReadback(index, text)
    }
}
