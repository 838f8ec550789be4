/*
 * Waits 400 ms, then passes the state's value at that moment to the callback.
 */
package app.ui.components2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun <T> delayedStateCallback(
    stateHolder: MutableState<T>,
    callback: (T) -> Unit
) {
    delay(400L)
    val snapshot = stateHolder.value
    callback(snapshot)
}
