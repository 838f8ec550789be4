/*
 * Suspending block, run with a coroutine scope, that requests focus through the given requester
 * once awaitReady returns.
 */
package app.search6

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import util.awaitReady

class FocusRequestCoroutine(
    val shouldRequest: Boolean,
    val isFocused: Boolean,
    val focusRequester: FocusRequester
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Does nothing if focus is unwanted or already held.
        if (shouldRequest && !isFocused) {
            awaitReady()
            focusRequester.requestFocus()
        }
    }
}
