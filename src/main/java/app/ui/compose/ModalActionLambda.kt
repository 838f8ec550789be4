package app.ui.compose

import actions2.TaskAction
import androidx.compose.ui.graphics.GraphicsLayerScope
import com.salesforce.android.salescloudmobile.components.ModalViewModel
import kotlin.jvm.internal.Lambda
import app.home3.RecordActionHandler

/**
 * Single-argument lambda; [caseIndex] 0 sets layer clipping, any other value dispatches a task action.
 */
class ModalActionLambda(
    val isCompleted: Boolean,
    val callback: Function<*>,
    val caseIndex: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Case 0 expects a GraphicsLayerScope and a callback returning Boolean; other cases expect a
     * ModalViewModel and a RecordActionHandler.
     */
    override fun invoke(arg1: Any?): Any? {
        when (caseIndex) {
            // Clipping is enabled only for an item that is not completed and whose callback
            // returns true; a completed item is never clipped.
            0 -> (arg1 as GraphicsLayerScope).clip = !isCompleted && (callback as Function0<*>).invoke() as Boolean
            else -> {
                arg1 as ModalViewModel
                val handler = callback as RecordActionHandler
                // Completed tasks offer to reopen, open tasks offer to complete
                if (isCompleted) {
                    handler.invoke(TaskAction.MARK_INCOMPLETE)
                } else {
                    handler.invoke(TaskAction.MARK_COMPLETE)
                }
            }
        }
        return Unit
    }
}
