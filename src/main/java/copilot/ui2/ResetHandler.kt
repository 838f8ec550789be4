/*
 * Click callback chosen by mode: 0 logs reset_button and sets the shared flag true, while any
 * other mode logs reset_cancel and sets it false. A null tracker skips only the log.
 */
package copilot.ui2

import androidx.compose.runtime.MutableState
import com.salesforce.android.agentforcesdkimpl.CopilotO11yService

class ResetHandler(private val tracker: CopilotO11yService?, private val state: MutableState<Boolean>, private val mode: Int) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                tracker?.let { it.logSchemaEvent("reset_button") }
                state.value = true
            }
            else -> {
                tracker?.let { it.logSchemaEvent("reset_cancel") }
                state.value = false
            }
        }
    }
}
