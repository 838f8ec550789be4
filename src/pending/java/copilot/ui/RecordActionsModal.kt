package copilot.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.copilot.ui.ChatColors
import app.copilot.ui.ChatTypography
import app.copilot.ui.IconSizes
import app.copilot.ui.RecordField
import app.copilot.ui.Spacing
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobilecustomization.components.compose.locator

/**
 * The actions of a record card, in a modal under the record's title: view and edit the record, then
 * call or email each phone and email field of the record. Each runs through RecordActions2 and
 * closes the modal.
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
        content = { contentModifier ->
            Column(modifier = contentModifier, verticalArrangement = Arrangement.Top) {
                actions.forEach { (action, value) ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable {
                                if (platformAPI != null) {
                                    RecordActions2.performAction(platformAPI, action, value, objectType, null)
                                }
                                onClose()
                            }
                            .padding(horizontal = Spacing.standard, vertical = Spacing.vertical)
                            .locator(action.locator),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(Spacing.small)
                    ) {
                        Icon(painterResource(action.image), contentDescription = null, modifier = Modifier.size(IconSizes.medium), tint = ChatColors.iconTint)
                        Text(text = stringResource(action.label), style = ChatTypography.body)
                        if (action == RecordAction2.PHONE || action == RecordAction2.EMAIL) {
                            Text(text = value, style = ChatTypography.label.copy(color = ChatColors.secondaryColor))
                        }
                    }
                }
            }
        }
    )
}
