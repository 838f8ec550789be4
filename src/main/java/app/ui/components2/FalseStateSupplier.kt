/*
 * Each call returns a new MutableState that starts at false, so each caller gets its own flag.
 */
package app.ui.components2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object FalseStateSupplier : Function0<MutableState<Boolean>> {
    override operator fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
