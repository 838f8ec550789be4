package app.task.model

/**
 * What the task summary card shows: the tasks, null while none arrived, and where they came from.
 */
data class TaskDataState(val data: List<*>?, val state: TaskDataSource)
