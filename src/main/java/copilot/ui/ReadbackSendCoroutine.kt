/*
 * Wraps speakReadback(index, message) as a suspend block, which runs only when a coroutine scope
 * launches it.
 */
package copilot.ui

import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.CopilotReadbackViewModel
import kotlinx.coroutines.CoroutineScope

internal fun ReadbackSendCoroutine(
    index: Int,
    viewModel: CopilotReadbackViewModel,
    message: String
): suspend CoroutineScope.() -> Unit {
    return {
        viewModel.speakReadback(index, message)
    }
}
