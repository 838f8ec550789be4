/*
 * Callable singleton that returns a MutableState<Boolean> built by MutableStateFactory, starting
 * false.
 */
package app.ui.components2

import androidx.compose.runtime.MutableState
import app.encoders.MutableStateFactory

object FalseLambda : () -> MutableState<Boolean> {
    override operator fun invoke(): MutableState<Boolean> = MutableStateFactory.create(false)
}
