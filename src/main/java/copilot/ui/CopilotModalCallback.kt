/*
 * Wraps a CopilotModalViewModel as a no-argument callback; invoking it calls reset() for every
 * actionIndex, including values other than 0 and 1.
 */
package copilot.ui

import com.salesforce.android.agentforcesdkimpl.components.CopilotModalViewModel

internal class CopilotModalCallback(private val viewModel: CopilotModalViewModel, private val actionIndex: Int) :
    Function0<Unit> {

    override fun invoke() {
        when (actionIndex) {
            0 -> viewModel.reset()
            1 -> viewModel.reset()
            else -> viewModel.reset()
        }
    }
}
