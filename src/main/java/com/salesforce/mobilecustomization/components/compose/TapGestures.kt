package com.salesforce.mobilecustomization.components.compose

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Detects presses and taps like the foundation's tap detector, but leaves every pointer event
 * unconsumed, so the content under the pointer still gets its own clicks and drags.
 *
 * [onPress] runs on each press in a [PressGestureScopeImpl]; it can wait there for the release or
 * the cancellation. [onTap] runs when the pointer is lifted without the gesture being cancelled.
 */
suspend fun PointerInputScope.detectTapAndPressUnconsumed(
    onPress: suspend PressGestureScope.(Offset) -> Unit = {},
    onTap: ((Offset) -> Unit)? = null
) {
    val pressScope = PressGestureScopeImpl(this)
    coroutineScope {
        awaitEachGesture {
            // A down that another handler consumed counts as well.
            val down = awaitFirstDown(requireUnconsumed = false)
            pressScope.reset()
            launch { pressScope.onPress(down.position) }
            val up = waitForUpOrCancellation()
            if (up == null) {
                pressScope.cancel()
            } else {
                pressScope.release()
                onTap?.invoke(up.position)
            }
        }
    }
}
