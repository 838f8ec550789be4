/*
 * Suspends on DelayHelper.awaitDelay, then calls b on the focus requester and finally j(null) on
 * the view model's g.
 */
package copilot.ui2

import androidx.compose.ui.focus.FocusRequester
import app.delay.DelayHelper
import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.CopilotViewModel

class FocusClearCoroutine(
    private val focusRequester: FocusRequester,
    private val viewModel: CopilotViewModel
) {
    suspend operator fun invoke() {
        DelayHelper.awaitDelay()
        focusRequester.b()
        viewModel.g.j(null)
    }
}
