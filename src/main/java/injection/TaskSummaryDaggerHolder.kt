package injection

import com.salesforce.task.dagger.TaskSummaryComponent

/**
 * Holds the task summary's component: the summary representation sets it when built, and the
 * summary view and its view model inject from it.
 */
class TaskSummaryDaggerHolder {

    var component: TaskSummaryComponent? = null

    companion object {
        @JvmField
        val INSTANCE = TaskSummaryDaggerHolder()
    }
}
