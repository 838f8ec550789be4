/*
 * Creates a fresh nullable string state starting at null; showCopilotModal uses it to seed
 * pendingState.
 */
package copilot.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object NullStateInitializer : () -> MutableState<String?> {
    override fun invoke(): MutableState<String?> {
        return mutableStateOf(null)
    }
}
