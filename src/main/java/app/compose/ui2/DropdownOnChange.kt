/*
 * Handles a selection or a loaded result, with the kind number choosing which handling runs and
 * six untyped slots holding that handling's inputs, which are cast inside the branch. Kind 3 takes
 * a menu position: it closes the modal, then either sends a fixed entry to a navigation target
 * chosen by its label or hands the item to the callback. Kind 4 takes a picklist position and, by
 * label, starts an email action, opens a send-email quick action or copies the email to the
 * clipboard, then hides the modal. Any other kind takes a Result of object info, builds the
 * record-link success or error state on the view model and, on success, stops a timing transaction
 * when an id is present. The return value is Unit in every branch.
 */
package app.compose.ui2

import com.salesforce.chatter.R
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import com.salesforce.android.agentforcesdkimpl.CopilotO11yService
import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.CopilotRecordLinkViewModel
import com.salesforce.android.salescloudmobile.components.ModalViewModel
import com.salesforce.mobile.extension.sdk.api.navigation.Navigation
import com.salesforce.mobilecustomization.components.data.models.ObjectRepresentation
import com.salesforce.mobilecustomization.components.data.models.UIAPIRecord
import app.copilot.ui.RecordField
import app.instrumentation.InstrumentationEvent2 as InstrumentationEvent
import app.ui.components.PicklistItem
import app.chat.MapUtils
import navigation.ActionDestination as EventDestination
import agent.copilot.state.RecordLinkError
import agent.copilot.state.RecordLinkSuccess
import actions2.ActionType
import actions2.ActionFactory
import app.ui.components2.HardcodedList as HardcodedListView
import app.ui.components2.SelectableListItem2 as ListItem
import app.ui.components2.ListView as ListViewItem
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import navigation.NavigationRequest
import navigation.PageReference
import org.json.JSONObject

/**
 * Each slot means something different per kind, so a caller must fill the slots in the order its
 * branch casts them; a mismatch fails with a ClassCastException only when the function is invoked.
 */
class DropdownOnChange(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val sixth: Any?,
    val kind: Int,
) : (Any?) -> Any {

    /**
     * Builds kind 3, the object lists menu's selection: first=closeModal, second=allLists,
     * third=context, fourth=api, fifth=objectApiName, sixth=onListViewSelected.
     */
    constructor(
        closeModal: () -> Unit,
        allLists: List<*>,
        context: Context,
        api: PlatformAPI,
        objectApiName: String,
        onListViewSelected: (ListItem) -> Unit,
    ) : this(closeModal, allLists, context, api, objectApiName, onListViewSelected, 3)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any {
        when (kind) {
            3 -> {
                // The modal is closed before the item is looked up, so it closes whatever branch
                // follows.
                val position = (p1 as Number).toInt()
                (first as () -> Unit)()

                // The position indexes straight into the list, so a position outside it throws
                // IndexOutOfBoundsException; an item of neither matched type does nothing beyond
                // the close.
                val item = (second as List<*>)[position] as ListItem
                if (item is HardcodedListView) {
                    val label = item.name
                    val context = third as Context
                    val api = fourth as PlatformAPI
                    // Fixed entries are recognised only by comparing their name with localized
                    // resource strings, so renaming an entry or changing a translation changes the
                    // route it takes.
                    if (label == context.getString(R.string.dropdown_on_change_text_2)) {
                        val navigation = api.navigation
                        // With no navigation available the selection is dropped silently after the
                        // modal has closed.
                        navigation?.goto(PageReference(JSONObject(mapOf("type" to "native__renbeVexRecentlyImported")).toString()))
                    } else if (label == context.getString(R.string.dropdown_on_change_text)) {
                        val navigation = api.navigation
                        navigation?.goto(PageReference(JSONObject(mapOf("type" to "native__renbeVexIncompleteImports")).toString()))
                    } else if (label == context.getString(R.string.dropdown_on_change_text_3)) {
                        val navigation = api.navigation
                        if (navigation != null) {
                            // The same scheme string serves as both the request URI and the page
                            // type of the target, whose attributes name the object from the fifth
                            // slot.
                            val uri = Uri.parse("s1://alllists/plugin")
                            // The request carries the object's lists page as its original page
                            // reference.
                            val target = PageReference(JSONObject(mapOf(
                                "type" to "s1://alllists/plugin",
                                "attributes" to mapOf("objectApiName" to fifth as String?),
                            )).toString())
                            navigation.goto(NavigationRequest(uri, null, target))
                        }
                    } else {
                        // The home item goes to the menu's callback, as a list view does.
                        (sixth as (ListItem) -> Unit)(item)
                    }
                } else if (item is ListViewItem) {
                    (sixth as (ListItem) -> Unit)(item)
                }
            }
            4 -> {
                // Here the first slot is the picklist and the position selects the title that
                // picks the action below.
                val position = (p1 as Number).toInt()
                val label = (first as List<PicklistItem>)[position].title
                val context = second as Context
                val email = fourth as String?
                val navigation = third as Navigation?

                if (label == context.getString(R.string.switch_text_4)) {
                    // The email may be null; it is passed on unchanged.
                    ActionFactory.startAction(navigation, ActionType.EMAIL, email)
                } else if (label == context.getString(R.string.switch_text_5)) {
                    (fifth as String?)?.let { recordId ->
                        val navigationPayload = mapOf(
                            "contextSubjectId" to recordId,
                            "quickAction" to mapOf(
                                "actionId" to "SendEmail",
                                "componentName" to "support:publisherQuickSendEmail",
                                "publisherType" to "SEND_EMAIL",
                                "attributes" to mapOf(
                                    "publisherFeedType" to "Record",
                                    "quickActionLabel" to "Send Email",
                                    "quickActionApiName" to "SendEmail",
                                    "quickActionSubjectId" to recordId,
                                    "quickActionFieldOverrides" to "{ \"ToIds\": [ \"$recordId\" ]}"
                                )
                            )
                        )
                        // The record id appears both as the context subject and inside the To
                        // field override string, so the quick action is addressed to that record.
                        val destination = EventDestination("force:showQuickAction", navigationPayload)
                        navigation?.goto(destination)
                    }
                } else if (label == context.getString(R.string.switch_text_2)) {
                    // If the clipboard service is unavailable the copy is skipped without error.
                    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                    val clip = ClipData.newPlainText("Email copied", email)
                    clipboard?.setPrimaryClip(clip)
                }

                (sixth as ModalViewModel).hideModal()
            }
            else -> {
                // A failed Result becomes null here and leads to the error state below.
                val objectRepresentation = (p1 as Result<ObjectRepresentation>).getOrNull()
                val vm = first as CopilotRecordLinkViewModel

                if (objectRepresentation == null) {
                    vm.state.value = RecordLinkError(IllegalStateException("No object info found"))
                } else {
                    // The first name field names the record, falling back to "Name" when object
                    // info lists none; with no records, or no display value, the record id is
                    // shown as the name instead.
                    val nameField = objectRepresentation.nameFields?.firstOrNull() ?: "Name"
                    val records = second as List<UIAPIRecord>
                    val recordId = third as String
                    val recordName = records.firstOrNull()?.getDisplayValue(nameField) ?: recordId

                    // The LinkedHashMap keeps the fields in the order the record supplies them.
                    val fields = LinkedHashMap<String, RecordField>()
                    val recordFields = records.firstOrNull()?.fields ?: emptyMap()
                    for ((fieldName, fieldData) in recordFields) {
                        if (fieldName == nameField) continue
                        // A field absent from object info is still kept, labelled with its own API
                        // name and typed "String".
                        val fieldRepresentation = objectRepresentation.fields?.get(fieldName)
                        if (fieldRepresentation?.reference == true) continue
                        val label = fieldRepresentation?.label ?: fieldName
                        val type = fieldRepresentation?.dataType ?: "String"
                        // Each field's data must be a map; e.g. {"value": "", "displayValue": ""}
                        // is skipped while {"value": null, "displayValue": "Acme"} is kept.
                        val fieldValueMap = fieldData as Map<*, *>
                        // Skip fields that have neither a value nor a display value
                        if ((fieldValueMap["value"] != null && fieldValueMap["value"] != "") ||
                            (fieldValueMap["displayValue"] != null && fieldValueMap["displayValue"] != "")
                        ) {
                            // When the value is itself a map carrying apiName, the field is marked
                            // as linked and that name is passed along; plain values give false and
                            // null.
                            val valueObject = fieldValueMap["value"] as? Map<*, *>
                            val objApiName = valueObject?.get("apiName")
                            val value = MapUtils.getString("value", fieldValueMap) ?: ""
                            val displayValue = MapUtils.getString("displayValue", fieldValueMap)
                            fields[fieldName] = RecordField(
                                fieldName,
                                label,
                                value,
                                displayValue,
                                type,
                                objApiName != null,
                                objApiName as? String,
                            )
                        }
                    }

                    // State is published before the transaction is stopped, and the transaction is
                    // stopped only when the fourth slot holds an id.
                    vm.state.value = RecordLinkSuccess(recordId, recordName, objectRepresentation, fields)

                    (fourth as String?)?.let {
                        (fifth as CopilotO11yService).stopTransaction(it, sixth as InstrumentationEvent)
                    }
                }
            }
        }
        return Unit
    }
}
