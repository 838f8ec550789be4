/*
 * Wraps a CopilotActionHandler as a () -> Unit that forwards each call.
 */
package copilot.ui2

import copilot.ui.CopilotActionHandler

class CallbackInvoker(private val callback: CopilotActionHandler) : () -> Unit {
    override fun invoke() {
        callback.invoke()
    }
}
