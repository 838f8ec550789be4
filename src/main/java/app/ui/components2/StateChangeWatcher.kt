/*
 * Waits one second, then calls onChange with the state's current value only if it differs from
 * expectedValue; otherwise it does nothing.
 */
package app.ui.components2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

private class StateChangeWatcher(
        private val expectedValue: Boolean,
        private val onChange: (Boolean) -> Unit,
        private val state: MutableState<Boolean>
) {
    suspend fun run() {
        delay(1000)
        if (state.value != expectedValue) {
            onChange(state.value)
        }
    }
}
