package app.ui.layout

import android.content.Context
import actions2.TaskStatusPicker
import app.contacts.AppScope
import app.home3.TaskStatusUpdater
import com.salesforce.android.salescloudmobile.components.ModalViewModel
import com.salesforce.android.salescloudmobile.components.viewmodel.TaskListViewModel
import com.salesforce.android.salescloudmobile.model.TaskStatus
import com.salesforce.mobilecustomization.components.data.models.UIAPIRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A task row's checkbox: checking it closes the task, unchecking it opens it again. The task
 * statuses of that kind are offered in the status picker (one is applied at once, none applies
 * the default), and the chosen one is written through TaskStatusUpdater. Kind 6 is the only kind.
 */
class RecordActionLambda(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val viewModel: TaskListViewModel,
    private val modalViewModel: ModalViewModel,
    private val context: Context?,
    private val record: UIAPIRecord,
) {
    @Suppress("UNCHECKED_CAST")
    fun onCheckboxClick(checked: Boolean) {
        AppScope.scope.launch {
            val statuses = (viewModel.client.getTaskStatuses().valueOrNull() as List<TaskStatus>?).orEmpty()
                .filter { it.IsClosed == checked }
            withContext(Dispatchers.Main) {
                val ctx = context ?: return@withContext
                TaskStatusPicker.showTaskStatusPicker(
                    statuses,
                    modalViewModel,
                    ctx,
                    if (checked) "Completed" else "Not Started",
                ) { label, apiName ->
                    TaskStatusUpdater(viewModel, record, if (checked) 0 else 1).invoke(label.orEmpty(), apiName.orEmpty())
                }
            }
        }
    }
}
