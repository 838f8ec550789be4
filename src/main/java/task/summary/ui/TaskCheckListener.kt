/*
 * Handles a task row's checkbox toggle: a check gives haptic feedback, the row's title and
 * subtitle get strike-through set or cleared to match the new state, and, when the task has an id,
 * a patch with that id and state is queued on the summary view's patchTaskDataSource as a network
 * request.
 */
package task.summary.ui

import android.graphics.Paint
import android.view.HapticFeedbackConstants
import android.widget.CompoundButton
import android.widget.TextView
import com.salesforce.nitro.data.model.NativeTask
import app.cache.source.DataSource3 as DataSource
import app.briefcase.TaskPatchParameters

class TaskCheckListener(
    val summaryView: TaskSummaryView,
    val row: TaskRowView,
    val task: NativeTask
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(view: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            // Haptic feedback when a task gets checked.
            view.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)
        }
        view.isChecked = isChecked
        val title: TextView = row.binding.fifth as TextView
        if (isChecked) {
            // OR adds only the strike-through bit and AND with its inverse clears only that bit,
            // so any other paint flags on the text are kept.
            title.paintFlags = title.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            title.paintFlags = title.getPaintFlags() and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        }
        val subtitle: TextView = row.binding.fourth as TextView
        if (isChecked) {
            subtitle.paintFlags = subtitle.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            subtitle.paintFlags = subtitle.getPaintFlags() and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        }
        val taskId = task.id
        if (taskId != null) {
            summaryView.patchTaskDataSource.enqueueRequest(
                TaskPatchParameters(taskId, isChecked),
                DataSource.Network
            )
        }
    }
}
