/*
 * Suspending block that animates owner.animationState to 0 on a spring of stiffness 400; scope is
 * unused.
 */
package ui.layout

import app.compose.lambdas.animateTo
import androidx.compose.animation.core.spring
import kotlinx.coroutines.CoroutineScope

class AnimateScrollFallbackLambda(private val owner: FeedWidgetHost) {
    suspend fun invoke(scope: CoroutineScope) {
        owner.animationState.animateTo(0.0f, spring(stiffness = 400.0f, visibilityThreshold = 0.5f), true)
    }
}
