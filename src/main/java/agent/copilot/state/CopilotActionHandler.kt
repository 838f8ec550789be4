/*
 * Turns a tap on a chat-response button into one action, chosen by the actionType fixed at
 * construction. Some branches hand off to CopilotChatResponseViewModel helpers. The reply branches
 * build a ConversationInputRepresentation and pass it to onResult, and the record branches build a
 * PageReference, call onDismiss and navigate through platformApi. Reply branches always post to
 * the view model's banner, busy or error data first, then send, then update the view model's item
 * state. They also need both a root region and a string inputInReplyToMessageId property, and do
 * nothing without them.
 */
package agent.copilot.state

import android.content.Context
import android.net.Uri
import app.cache.source.ForwardingLambda
import app.chat.ChatResponseAction
import app.encoders.JsonConversions as JsonMapConverter
import app.ui.components.ActionLambda
import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.CopilotChatResponseViewModel
import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.PageReferenceData
import com.salesforce.android.agentforceservice.conversationservice.data.BotsResourceTypeMessage
import com.salesforce.android.agentforceservice.conversationservice.data.ConversationInputRepresentation
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.uemservice.models.UVMView
import copilot.ui.NavigateWithLoggingLambda
import copilot.ui.RecordAction2
import copilot.ui.RecordActions2
import ij.PageReference
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive

/**
 * Acts as a plain function of CopilotButtonInfo, so it can be handed to a button as its click
 * callback, with one instance serving one action type.
 */
class CopilotActionHandler(
    private val actionType: ChatResponseAction,
    private val viewModel: CopilotChatResponseViewModel,
    private val view: UVMView,
    private val context: Context,
    private val readbackConfig: NavigateWithLoggingLambda,
    private val onResult: ForwardingLambda,
    private val platformApi: PlatformAPI?,
    private val onDismiss: ActionLambda,
) : (CopilotButtonInfo) -> Unit
{

    // actionType is compared with each ChatResponseAction case in turn, and a value that matches
    // none of them does nothing.
    override fun invoke(it: CopilotButtonInfo) {
        val showBannerData = viewModel.showBannerData
        val busyData = viewModel.busyData
        val errorData = viewModel.errorData
        val props = view.properties
        val regions = view.regions

        if (actionType == ChatResponseAction.INFORM_ACTION) {
            CopilotChatResponseViewModel.shareText(viewModel, view, context)
        } else if (actionType == ChatResponseAction.LIST_MORE_ACTION) {
            CopilotChatResponseViewModel.openViewAll(viewModel, view, readbackConfig)
        } else if (actionType == ChatResponseAction.INQUIRE_ACTION) {
            // The root region holds the answer components, so without it nothing is posted or
            // sent.
            val rootRegion = regions.components
            if (rootRegion != null) {
                // A missing or non-string message id skips the branch before any state is posted.
                val msgId = props.get("inputInReplyToMessageId") as? String
                if (msgId != null) {
                    showBannerData.postValue(false)
                    // Busy is set before the reply goes out, and setItemFlag(true) runs only after
                    // onResult returns.
                    busyData.postValue(true)
                    onResult(viewModel.buildReplyRepresentation(msgId, rootRegion.components))
                    viewModel.setItemFlag(true)
                }
            }
        } else if (actionType == ChatResponseAction.RECORD_LIST_ACTION) {
            val rootRegion = regions.components
            if (rootRegion != null) {
                val msgId = props.get("inputInReplyToMessageId") as? String
                if (msgId != null) {
                    showBannerData.postValue(false)

                    // This sends the same reply as the inquire branch but does not set busy, and
                    // it clears the item selection after sending.
                    onResult(viewModel.buildReplyRepresentation(msgId, rootRegion.components))
                    viewModel.clearItemSelection()
                }
            }
        } else if (actionType == ChatResponseAction.CONFIRM_RECORD_ACTION) {
            val rootRegion = regions.components
            if (rootRegion != null) {
                // return@invoke leaves the whole handler, so no banner or error state changes when
                // there is no id.
                val msgId = (props.get("inputInReplyToMessageId") as? String) ?: return@invoke
                val confirmObj = props.get("confirmValueObject") as BotsResourceTypeMessage?

                showBannerData.postValue(false)
                // The same ConfirmActionInfo is posted to errorData and, after sending, applied to
                // the items, while the cancel branch uses the two flags the other way round.
                val submitState = ConfirmActionInfo(true, false)
                errorData.postValue(submitState)

                // The list stays empty when confirmValueObject is absent or its value is not a
                // map, and the Reply is still sent with an empty list.
                val variableList = mutableListOf<BotsResourceTypeMessage>()

                // The confirm message is copied with its map value converted to a JSON object, and
                // the map is treated as having string keys without a check.
                confirmObj?.let {
                    (it.value as? Map<*, *>)?.let { map ->
                        variableList.add(
                            it.copy(
                                value = JsonMapConverter.toJsonObject(map as Map<String, Any?>)
                            )
                        )
                    }
                }

                onResult(
                    ConversationInputRepresentation(
                        messageType = "esMessage",
                        type = "Reply",
                        reply = variableList,
                        inReplyToMessageId = msgId
                    )
                )
                viewModel.applyItemFlags(submitState)
            }
        } else if (actionType == ChatResponseAction.CONFIRM_ACTION) {
            val rootRegion = regions.components
            if (rootRegion != null) {
                val msgId = props.get("inputInReplyToMessageId") as? String
                if (msgId != null) {
                    showBannerData.postValue(false)
                    val submitState = ConfirmActionInfo(false, true)
                    errorData.postValue(submitState)
                    onResult(
                        ConversationInputRepresentation(
                            messageType = "esMessage",
                            type = "Cancel",
                            inReplyToMessageId = msgId
                        )
                    )
                    viewModel.applyItemFlags(submitState)
                }
            }
        } else if (actionType == ChatResponseAction.CONFIRM_RECORD_ALT_ACTION) {
            // Without a platform API this branch neither dismisses nor navigates.
            if (platformApi != null) {
                regions.components?.let { region ->
                    region.components.forEach { leaf ->
                        val leafId = CopilotChatResponseViewModel.resolveId(leaf)
                        // Builds draftFieldValues from value.data as comma-joined key=value pairs,
                        // with each side URI-encoded so that commas or equals signs inside them
                        // cannot split entries. For data {"Name":"Acme Co","Fax":null} this gives
                        // "Name=Acme%20Co,Fax". Primitives use their unquoted content, other
                        // elements their JSON text, and JsonNull hits the first case. Any missing
                        // step yields an empty string.
                        val value = (leaf.properties["value"] as? Map<String,Any?>)
                            ?.let { JsonMapConverter.toJsonObject(it) }
                            ?.let { it["data"] as? Map<String, Any?> }
                            ?.map { (key, value) ->
                                when (value) {
                                    null, JsonNull -> Uri.encode(key)
                                    is JsonPrimitive -> "${Uri.encode(key)}=${Uri.encode(value.content)}"
                                    else -> "${Uri.encode(key)}=${Uri.encode(value.toString())}"
                                }
                            }
                            ?.joinToString(",")
                            ?: ""
                        // Each leaf gets an edit page reference for its record id, with the draft
                        // values in its state, and the data is serialized to JSON for
                        // PageReference.
                        val pageRef = PageReference(Json.encodeToString<PageReferenceData>(
                            PageReferenceData(
                                attributes = mapOf(
                                    "recordId" to leafId,
                                    "actionName" to "edit"
                                ),
                                state = mapOf(
                                    "draftFieldValues" to value
                                )
                            )
                        ), null)
                        // Dismissal comes before navigation and happens once per leaf, so several
                        // leaves cause several dismiss and goto calls, and a null navigation still
                        // dismisses.
                        onDismiss()
                        platformApi.navigation?.goto(pageRef)
                    }
                }
            }
        } else if (actionType == ChatResponseAction.RECORD_INFO_ACTION) {
            regions.components?.let { region ->
                region.components?.forEach { leaf ->
                    val recordId = CopilotChatResponseViewModel.resolveId(leaf).ifEmpty { null }
                    if (recordId != null) {
                        // Object API name from value.sObjectInfo.apiName, either a JSON primitive or a plain string
                        val objectApiName = ((leaf.properties["value"] as? Map<*, *>)
                            ?.let { it["sObjectInfo"] as? Map<*, *> }
                            ?.get("apiName")
                            ?.let { (it as? JsonPrimitive)?.content ?: it as? String }
                            ?: "").ifEmpty { null }
                        // A leaf needs both a non-empty record id and an object API name, or it is
                        // skipped without dismissing.
                        if (objectApiName != null) {
                            // When there is no platform API, return@forEach skips only this leaf
                            // and no dismiss happens. Otherwise the record opens for edit before
                            // the dismiss.
                            RecordActions2.openRecordAction(platformApi ?: return@forEach, RecordAction2.EDIT, recordId, objectApiName, null)
                            onDismiss()
                        }
                    }
                }
            }
        } else if (actionType == ChatResponseAction.FOLLOW_UP_ACTION) {
            if (platformApi != null) {
                // Navigates to the ixnolio page; nothing happens when no platform API is
                // present.
                platformApi.navigation?.goto(PageReference("{\"type\":\"native__agentforce\"}", null))
            }
        }

    }


}
