/*
 * Launches, in the given scope, a coroutine that sends reject feedback through the controller and
 * then hides the timeline sheet; both kinds do exactly the same.
 */
package ai.feedback

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.compose.ui2.DraggableSheetState

class TimelineJobLauncher(
    private val scope: CoroutineScope,
    private val controller: FieldGenerationFragment,
    private val timelineLoader: DraggableSheetState,
    private val kind: Int
) : () -> Unit {
    override fun invoke() = when (kind) {
        0 -> {
            // Hiding starts only after sendRejectFeedback returns, so the feedback is dispatched
            // before the sheet closes.
            scope.launch {
                controller.sendRejectFeedback()
                timelineLoader.hide()
            }
            Unit
        }
        else -> {
            scope.launch {
                controller.sendRejectFeedback()
                timelineLoader.hide()
            }
            Unit
        }
    }
}
