/*
 * Runs gestures one after another and, after every event, writes the id and position of a single
 * pressed pointer into the owner. Tracking starts from the first down.
 */
package app.compose.ui

import androidx.compose.ui.input.pointer.PointerInputScope
import app.compose.geometry.OffsetValue
import app.compose.gestures.BorderColorProvider
import app.ui.lambda.PointerChange
import app.ui.lambda.PointerEvent
import app.ui.lambda.PointerId
import androidx.compose.foundation.gestures.awaitEachGesture

// Keeps the owner's tracked pointer and its position current until no pointer is pressed.
internal suspend fun PointerInputScope.pointerInputCoroutine(owner: DeniedPermissionAction) {
    awaitEachGesture {
        val down: PointerChange = BorderColorProvider.awaitFirstDown(this, null, 2)
        owner.pointerId = PointerId(down.id)
        owner.position = OffsetValue(down.position)
        var event: PointerEvent = awaitPointerEvent()
        while (true) {
            val pressed = event.changes.filter { it.pressed }
            var updateChange: PointerChange? = null
            if (owner.pointerId != null) {
                // Prefers the pointer already tracked and falls back to any pointer still pressed.
                // With fingers A and B down, tracking moves to B when A lifts.
                updateChange = pressed.firstOrNull { it.id == owner.pointerId?.value }
            }
            if (updateChange == null) {
                updateChange = pressed.firstOrNull()
            }

            if (updateChange != null) {
                owner.pointerId = PointerId(updateChange.id)
                owner.position = OffsetValue(updateChange.position)
            }

            // Once nothing is pressed, the id is cleared but position keeps its last value. The
            // gesture then ends, and awaitEachGesture waits for a new first down.
            if (pressed.isEmpty()) {
                owner.pointerId = null
                break
            }
            event = awaitPointerEvent()
        }
    }
}
