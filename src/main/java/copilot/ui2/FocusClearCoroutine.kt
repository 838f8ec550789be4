package copilot.ui2

import androidx.compose.ui.focus.d_2
import app.delay.DelayHelper
import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.CopilotViewModel

class FocusClearCoroutine(
    private val focusRequester: d_2,
    private val viewModel: CopilotViewModel
) {
    suspend operator fun invoke() {
        // The delay completes before b is called on focusRequester and before null reaches
        // viewModel.g.
        DelayHelper.awaitDelay()
        focusRequester.b()
        viewModel.g.j(null)
    }
}
