package copilot.ui

import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.CopilotReadbackViewModel
import kotlinx.coroutines.CoroutineScope

/** Coroutine block that reads [text] back through [readbackViewModel] for [index]. */
fun readbackSubmit(
    readbackViewModel: CopilotReadbackViewModel,
    index: Int,
    text: String,
): suspend CoroutineScope.() -> Unit = {
    readbackViewModel.speakReadback(index, text)
}
