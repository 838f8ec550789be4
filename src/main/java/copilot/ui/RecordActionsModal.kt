package copilot.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.copilot.ui.RecordField
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobilecustomization.components.compose.locator

/**
 * The actions of a record card, in a modal under the record's title: view and edit the record, then
 * call or email each phone and email field of the record (RecordActions2's rows).
 */
@Composable
fun recordActionsModal(
    platformAPI: PlatformAPI?,
    recordId: String,
    title: String,
    objectType: String,
    recordActions: List<Any?>,
    viewId: String,
    onClose: () -> Unit
) {
    val actions = mutableListOf(RecordAction2.VIEW to recordId, RecordAction2.EDIT to recordId)
    recordActions.forEach { field ->
        val recordField = field as? RecordField ?: return@forEach
        val value = recordField.value.toString()
        when (recordField.dataType.lowercase()) {
            "phone" -> actions.add(RecordAction2.PHONE to value)
            "email" -> actions.add(RecordAction2.EMAIL to value)
        }
    }
    renderModal(
        modifier = Modifier.locator("copilot_record_actions_$viewId"),
        title = title,
        showDoneButton = false,
        onCloseClicked = onClose,
        content = { RecordActions2.actionRows(actions, platformAPI, objectType, null, onClose) }
    )
}
