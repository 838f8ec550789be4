/*
 * Supplies a new MutableState holding false each time it is invoked, for use as a state factory.
 */
package app.ui.components2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object FalseStateProvider2 : Function0<MutableState<Boolean>> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
