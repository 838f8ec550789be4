/*
 * Suspending action that animates the given alpha state to zero.
 */
package contacts.ui

import app.compose.ui2.AnimatedState
import kotlinx.coroutines.CoroutineScope

class ZeroEmitAction(
    private val alphaState: AnimatedState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val value = 0
        alphaState.animateTo(value)
    }
}
