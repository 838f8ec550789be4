package app.home3

import app.contacts.StampedFlag
import com.salesforce.android.salescloudmobile.components.viewmodel.TaskListViewModel
import com.salesforce.mobilecustomization.components.data.models.UIAPIRecord

/**
 * Implements a two-argument callback; only the second argument, the status API name, is used. The
 * first is ignored.
 */
internal class TaskStatusUpdater(
    private val viewModel: TaskListViewModel,
    private val record: UIAPIRecord,
    private val mode: Int
) : (String, String) -> Unit {

    override fun invoke(p1: String, apiName: String) {
        when (mode) {
            0 -> {
                // Mode 0 (completed) keeps the update pending 10000 ms, then hides the task
                // (handler mode 0) once saved.
                viewModel.dataSource.updateRecord(
                    record = record,
                    fieldsToSet = mapOf("Status" to apiName),
                    state = StampedFlag(10_000L, true),
                    onSuccessfulSave = TaskActionHandler(viewModel, record, 0)::invoke
                )
            }

            else -> {
                // Any nonzero mode (reopened) stamps with 0 and false and shows the task again
                // (handler mode 1) once saved.
                viewModel.dataSource.updateRecord(
                    record = record,
                    fieldsToSet = mapOf("Status" to apiName),
                    state = StampedFlag(0L, false),
                    onSuccessfulSave = TaskActionHandler(viewModel, record, 1)::invoke
                )
            }
        }
    }
}
