package copilot.ui

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import app.copilot.ui.ChatColors
import kotlinx.coroutines.CoroutineScope

/**
 * The progress text's update when a new text arrives: the text is shown, its ellipsis flag starts
 * over and the animation shows.
 */
internal fun StatusUpdateCallback(
    text: String,
    showAnimation: MutableState<Boolean>,
    ellipsized: MutableState<Boolean>,
    shownText: MutableState<String>,
    onUpdated: (() -> Unit)?
): suspend CoroutineScope.() -> Unit = {
    shownText.value = text
    ellipsized.value = false
    showAnimation.value = true
    onUpdated?.invoke()
}

/**
 * Keeps the box's measured size in the state: its width for kind 0, its height otherwise.
 */
internal fun IntValueUpdater(state: MutableIntState, kind: Int): (IntSize) -> Unit = { size ->
    state.intValue = if (kind == 0) size.width else size.height
}

/**
 * The animation after the progress text: three dots that fade in turn.
 */
@Composable
internal fun ProgressAnimation() {
    val transition = rememberInfiniteTransition(label = "progress")
    Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
        repeat(3) { index ->
            val alpha = transition.animateFloat(
                initialValue = 0.2f,
                targetValue = 1f,
                animationSpec = infiniteRepeatable(tween(600, delayMillis = index * 200), RepeatMode.Reverse),
                label = "dot$index"
            )
            Box(
                modifier = Modifier
                    .size(8.dp)
                    .alpha(alpha.value)
                    .background(ChatColors.iconTint, CircleShape)
            )
        }
    }
}
