/*
 * Holds a delay and an idle timeout, and on run() passes both to the readback view model's
 * startReadbackTimeoutJob.
 */
package copilot.ui

import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.CopilotReadbackViewModel

class CopilotReadbackJob(
    private val initialDelay: Int,
    private val readbackViewModel: CopilotReadbackViewModel,
    private val idleTimeout: String,
) {
    fun run() {
        readbackViewModel.startReadbackTimeoutJob(
            initialDelay = initialDelay,
            idleTimeout = idleTimeout,
        )
    }
}
