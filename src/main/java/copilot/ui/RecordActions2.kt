package copilot.ui

import android.net.Uri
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
import app.copilot.ui.Spacing
import com.salesforce.android.agentforcesdkimpl.components.CopilotModalViewModel
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobilecustomization.components.compose.locator
import navigation.NavigationRequest
import navigation.PageReference
import org.json.JSONObject

/**
 * Runs the record actions offered on a record linked in a copilot answer: view and edit open the
 * record page, phone and email hand a tel: or mailto: link to the navigation.
 */
object RecordActions2 {

    /**
     * The value is the record id for view and edit, the number for phone and the address for
     * email. Without a navigation nothing happens.
     */
    fun performAction(
        platformApi: PlatformAPI,
        action: RecordAction2,
        value: String,
        objectApiName: String,
        draftFieldValues: String?,
    ) {
        when (action) {
            RecordAction2.VIEW,
            RecordAction2.EDIT -> openRecordAction(platformApi, action, value, objectApiName, draftFieldValues)
            RecordAction2.PHONE -> platformApi.navigation?.goto(NavigationRequest(Uri.parse("tel:$value")))
            RecordAction2.EMAIL -> platformApi.navigation?.goto(NavigationRequest(Uri.parse("mailto:$value")))
        }
    }

    /**
     * Opens the record page of the record, in edit mode for EDIT and view mode otherwise; draft
     * field values, when given, go into the page reference's state.
     */
    fun openRecordAction(
        platformApi: PlatformAPI,
        action: RecordAction2,
        recordId: String,
        objectApiName: String,
        draftFieldValues: String?,
    ) {
        val attributes = JSONObject()
            .put("recordId", recordId)
            .put("objectApiName", objectApiName)
            .put("actionName", if (action == RecordAction2.EDIT) "edit" else "view")
        val state = JSONObject()
        if (draftFieldValues != null) {
            state.put("draftFieldValues", draftFieldValues)
        }
        val json = JSONObject()
            .put("type", "standard__recordPage")
            .put("attributes", attributes)
            .put("state", state)
        PageReference.fromJson(json.toString())?.let { platformApi.navigation?.goto(it) }
    }

    /** The record's own actions: view it and edit it. */
    @Composable
    fun editActions(
        platformApiRef: PlatformAPI,
        agentId: String,
        sessionId: String,
        modalViewModel: CopilotModalViewModel,
        onDismiss: () -> Unit
    ) {
        actionRows(listOf(RecordAction2.VIEW to agentId, RecordAction2.EDIT to agentId), platformApiRef, sessionId, modalViewModel, onDismiss)
    }

    /** A view action for each record the answer refers to. */
    @Composable
    fun recordReferenceActions(
        recordIds: List<*>,
        platformApiRef: PlatformAPI,
        agentId: String,
        modalViewModel: CopilotModalViewModel,
        onDismiss: () -> Unit
    ) {
        actionRows(recordIds.map { RecordAction2.VIEW to it.toString() }, platformApiRef, agentId, modalViewModel, onDismiss)
    }

    /** A call or an email action for each of the record's numbers and addresses. */
    @Composable
    fun contactActions(
        recordIds: List<*>,
        platformApiRef: PlatformAPI,
        agentId: String,
        modalViewModel: CopilotModalViewModel,
        onDismiss: () -> Unit
    ) {
        val actions = recordIds.map { it.toString() }.map { (if (it.contains("@")) RecordAction2.EMAIL else RecordAction2.PHONE) to it }
        actionRows(actions, platformApiRef, agentId, modalViewModel, onDismiss)
    }

    /**
     * One row per action (its icon and label, and the number or address for call and email); a tap
     * runs the action on its value, then closes the modal and tells onDismiss.
     */
    @Composable
    fun actionRows(
        actions: List<Pair<RecordAction2, String>>,
        platformApi: PlatformAPI?,
        objectApiName: String,
        modalViewModel: CopilotModalViewModel?,
        onDismiss: () -> Unit
    ) {
        Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top) {
            actions.forEach { (action, value) ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            if (platformApi != null) {
                                performAction(platformApi, action, value, objectApiName, null)
                            }
                            modalViewModel?.hideModal()
                            onDismiss()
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
}
