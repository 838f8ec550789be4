package task.summary.ui

/** The task summary card's data, under the name these callers use; see [app.task.model.TaskDataState]. */
typealias TaskDataState = app.task.model.TaskDataState
