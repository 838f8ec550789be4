/*
 * Settles a task status, showing a picker only when there is a real choice.
 */
package actions2

import android.content.Context
import androidx.compose.runtime.internal.composableLambdaInstance
import com.salesforce.android.salescloudmobile.R
import com.salesforce.android.salescloudmobile.components.ModalViewModel
import com.salesforce.android.salescloudmobile.model.TaskStatus
import app.ui.components2.SwitchingLambda

object TaskStatusPicker {
    fun showTaskStatusPicker(statusList: List<TaskStatus>, bottomSheetModel: ModalViewModel, context: Context, defaultStatus: String, setStatus: (String?, String?) -> Unit) {
        // With no statuses, defaultStatus is passed as both label and API name.
        if (statusList.isEmpty()) {
            setStatus.invoke(defaultStatus, defaultStatus)
            return
        }
        // A single status is applied at once as its MasterLabel and ApiName, without opening a
        // sheet.
        if (statusList.size == 1) {
            setStatus.invoke(
                statusList[0].MasterLabel,
                statusList[0].ApiName
            )
            return
        }
        // Two or more statuses open a modal whose content is built with the list and setStatus.
        bottomSheetModel.showModal(
            context.getString(R.string.TASK_STATUS_HEADER),
            composableLambdaInstance(-575858165, true, SwitchingLambda(bottomSheetModel, statusList, setStatus))
        )
    }
}
