/*
 * Runs a frame loop for a ScrollStateHolder: it reads the refresh rate once, then awaits one frame
 * per FrameUpdateAction until the scope is cancelled.
 */
package app.compose.lambdas

import androidx.compose.runtime.g_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlin.coroutines.coroutineContext

class FrameLoopLambda(private val self: ScrollStateHolder) {
    suspend fun invoke(scope: CoroutineScope) {
        val refreshRate = RefreshRateProvider.refreshRateOf(scope.coroutineContext)
        while (scope.isActive) {
            val action = FrameUpdateAction(self, refreshRate)
            // Each pass builds a new action with the same refresh rate.
            g_2.a(coroutineContext).withFrameNanos(action)
        }
    }
}
