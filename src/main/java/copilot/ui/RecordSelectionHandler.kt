package copilot.ui

import app.copilot.ui.RecordSelectorItemData
import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.CopilotChatResponseViewModel
import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.CopilotReadbackViewModel
import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.CopilotRecordSelectorViewModel
import com.salesforce.uemservice.models.UVMView

/**
 * The record selector's click handler: stores the picked record's id in the selector view model.
 * The readback and the chat's item flag follow from the selection in [renderRecordSelector].
 */
class RecordSelectionHandler internal constructor(
    private val selectorViewModel: CopilotRecordSelectorViewModel,
    view: UVMView,
    readbackViewModel: CopilotReadbackViewModel,
    index: Int,
    message: String,
    chatViewModel: CopilotChatResponseViewModel,
) : (RecordSelectorItemData) -> Unit {
    override fun invoke(item: RecordSelectorItemData) {
        selectorViewModel.updateSelectedRecordId(item.id)
    }
}
