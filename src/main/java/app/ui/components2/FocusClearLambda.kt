package app.ui.components2

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope

/**
 * Suspending lambda class that calls b() on the captured focus requester.
 */
class FocusClearLambda(
    val focusTarget: FocusRequester
) : suspend (CoroutineScope) -> Unit {
    /**
     * The coroutine scope argument is not used; the call runs in whatever scope launches this
     * lambda.
     */
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        focusTarget.requestFocus()
    }
}
