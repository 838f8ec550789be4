package task.summary.ui

/** Where the task summary's data came from, under the name these callers use; see [app.task.model.TaskDataSource]. */
typealias TaskDataSource = app.task.model.TaskDataSource
