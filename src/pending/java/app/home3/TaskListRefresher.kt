package app.home3

import com.salesforce.android.salescloudmobile.components.viewmodel.TaskListViewModel

internal class TaskListRefresher(
    private val model: TaskListViewModel
) {

    /**
     * Replaces the rows with a fresh status fetch.
     */
    suspend fun refresh() {
        model.rowsState.value =
            model.client.getTaskStatuses()
    }
}
