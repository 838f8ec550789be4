package app.task.model

/**
 * Where the task summary's data came from, or FAILURE when it could not be loaded.
 */
enum class TaskDataSource {
    CACHE,
    NETWORK,
    FAILURE,
}
