package task.summary.ui

import android.view.View

/**
 * Click listener of the task summary card; [kind] is 0 for the card's primary click and 1 for its
 * second button.
 */
class TaskCardClickListener(
    private val target: TaskSummaryRepresentation,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            else -> {
            }
        }
    }
}
