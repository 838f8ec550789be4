package copilot.ui

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.animation.core.tween

internal object ContentTransitionSpec {
    /**
     * Incoming content fades in while outgoing content fades out at the same time, both over 400
     * ms with the same easing, so neither finishes before the other.
     */
    val transform: AnimatedContentTransitionScope<*>.() -> ContentTransform = {
        fadeIn(
            animationSpec = tween(
                durationMillis = 400,
                easing = FastOutSlowInEasing
            )
        ).togetherWith(
            fadeOut(
                animationSpec = tween(
                    durationMillis = 400,
                    easing = FastOutSlowInEasing
                )
            )
        )
    }
}
