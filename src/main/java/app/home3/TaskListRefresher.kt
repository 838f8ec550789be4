package app.home3

import com.salesforce.android.salescloudmobile.components.viewmodel.TaskListViewModel
import kotlinx.coroutines.CoroutineScope

internal class TaskListRefresher(
    private val model: TaskListViewModel
) : suspend (CoroutineScope) -> Unit {

    /** The coroutine the task list launches after a fetch: [refresh]. */
    override suspend fun invoke(scope: CoroutineScope) {
        refresh()
    }

    /**
     * Replaces the rows with a fresh status fetch.
     */
    suspend fun refresh() {
        model.rowsState.value =
            model.client.getTaskStatuses()
    }
}
