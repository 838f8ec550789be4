/*
 * Callback that resets a shared dismissed flag to false when invoked.
 */
package app.ui.components2

import androidx.compose.runtime.MutableState

class DismissStateAction(
    private val dismissed: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        dismissed.value = false
    }
}
