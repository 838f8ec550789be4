/*
 * Builds a new mutable Boolean state, starting false, each time it is invoked.
 */
package app.ui.components2

import androidx.compose.runtime.MutableState
import app.encoders.MutableStateFactory

internal object FalseStateFactory : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = MutableStateFactory.create(false)
}
