/*
 * Holds the state behind one chat response: values collected from its child views, the list of
 * action buttons, and live data for the banner, the busy spinner and the submitted confirm choice.
 * Child values are merged in through putChildProps and later read by buildReplyRepresentation and
 * the companion's shareText. They must be put before either of these runs, since the lateinit map
 * is otherwise unset. The item-flag functions find the first button for a given action, move it to
 * done and may mark it clicked. The companion helpers resolve a view's ID, copy a response's text
 * to the clipboard and build a deep link to a generated view-all screen.
 */
package com.salesforce.android.agentforcesdkimpl.ui.viewmodel

import android.content.Context
import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import agent.copilot.state.ConfirmActionInfo
import agent.copilot.state.CopilotButtonInfo

import ixnolio.bots.LinkUtils

import app.chat.ChatActionHelper
import app.chat.ChatResponseAction

import app.encoders.MutableStateFactory
import app.encoders.UvmViewProps

import app.instrumentation.InstrumentationEvent2

import com.salesforce.android.agentforcesdkimpl.CopilotO11yService
import com.salesforce.android.agentforceservice.conversationservice.data.BotsResourceTypeMessage
import com.salesforce.android.agentforceservice.conversationservice.data.ConversationInputRepresentation
import com.salesforce.uemservice.models.UVMComponents
import com.salesforce.uemservice.models.UVMRegions
import com.salesforce.uemservice.models.UVMView

import copilot.ui.CopilotMessageType
import copilot.ui.NavigateWithLoggingLambda

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive

class CopilotChatResponseViewModel : ViewModel() {
    var conversationId: String? = null
    var o11yService: CopilotO11yService? = null
    var perfTransaction: InstrumentationEvent2? = null

    // Child view values, keyed by view name
    lateinit var childProps: LinkedHashMap<String, Any?>

    var viewProps: Map<String, Any?>? = null

    /**
     * Touches only the first record-list button; with no such button nothing happens.
     */
    internal fun clearItemSelection() {
        itemsState.value.firstOrNull { it.action == ChatResponseAction.RECORD_LIST_ACTION }?.transferToDone()
    }

    internal fun setItemFlag(selected: Boolean) {
        itemsState.value.firstOrNull { it.action == ChatResponseAction.INQUIRE_ACTION }?.let {
            it.transferToDone()
            // Clicked is only ever set here, never cleared, so a later call with selected false
            // leaves an earlier click in place.
            if (!it.clicked && selected) {
                it.clicked = true
            }
        }
    }

    /**
     * A null confirmState counts as neither choice. For example, isConfirmSelected true and
     * isCancelSelected false marks the confirm-record button clicked, while the confirm button is
     * moved to done but left unclicked.
     */
    internal fun applyItemFlags(confirmState: ConfirmActionInfo?) {
        val confirmed = confirmState?.isConfirmSelected ?: false
        itemsState.value.firstOrNull { it.action == ChatResponseAction.CONFIRM_RECORD_ACTION }?.let {
            it.transferToDone()
            if (!it.clicked && confirmed) {
                it.clicked = true
            }
        }
        val canceled = confirmState?.isCancelSelected ?: false
        itemsState.value.firstOrNull { it.action == ChatResponseAction.CONFIRM_ACTION }?.let {
            it.transferToDone()
            if (!it.clicked && canceled) {
                it.clicked = true
            }
        }
    }

    internal fun buildReplyRepresentation(
        replyText: String,
        views: List<UVMView>
    ): ConversationInputRepresentation {
        // Builds one bot message per view, in the same order. Each view's value is looked up in
        // childProps by the view's name, and a name with no entry gives null.
        val bots = views.map { item ->
            BotsResourceTypeMessage(
                item.properties["inputESType"].toString(), childProps[item.name.toString()], item.properties["inputPropertyTarget"]?.toString()
            )
        }

        // Every reply is sent with type "Reply" and the fixed message type "esMessage"; the bot
        // messages go as its reply.
        return ConversationInputRepresentation(
            messageType = "esMessage", type = "Reply", reply = bots, text = replyText
        )
    }

    // Todo: Move
    val itemsState = MutableStateFactory.createState(emptyList<CopilotButtonInfo>())

    /**
     * Property to show the meet banner
     */
    private val _showBanner = MutableLiveData(true)
    internal val showBanner: LiveData<Boolean> = _showBanner

    /**
     * Property to show the progress spinner
     */
    private val _busy = MutableLiveData(false)
    internal val busy: LiveData<Boolean> = _busy

    /**
     * The confirm choice submitted for this response (confirmed or canceled), which the action
     * items are flagged from
     */
    private val _error: MutableLiveData<ConfirmActionInfo?> = MutableLiveData(null)
    internal val error: LiveData<ConfirmActionInfo?> = _error

    /**
     * The banner, busy and confirm-state live data that the response's actions post to.
     */
    internal val showBannerData: MutableLiveData<Boolean> get() = _showBanner
    internal val busyData: MutableLiveData<Boolean> get() = _busy
    internal val errorData: MutableLiveData<ConfirmActionInfo?> get() = _error

    /**
     * Creates the map on first use. Later calls merge, with a repeated key taking the newer value
     * while keeping its first position in the LinkedHashMap.
     */
    internal fun putChildProps(props: Map<String, Any?>) {
        if (!::childProps.isInitialized) {
            childProps = LinkedHashMap()
        }
        childProps.putAll(props)
    }

    companion object {
        /**
         * Returns the ID in the given view's 'value' property, or else the view's own 'id' property
         */
        fun resolveId(view: UVMView): String {
            // Prefers value.id when the value property is a map, and otherwise falls back to the
            // view's id property with an empty default.
            val viewId = (view.properties["value"] as? Map<*, *>)?.get("id")
                ?: UvmViewProps.stringProperty(view, "id", "")

            // Content unwraps a JSON string, so a JsonPrimitive holding abc gives abc rather than
            // the quoted form that toString would give.
            return (viewId as? JsonPrimitive)?.content ?: viewId.toString()
        }

        fun shareText(viewModel: CopilotChatResponseViewModel, view: UVMView, context: Context) {
            var value = StringBuilder()
            view.regions.components?.let {
                for (subView in it.components) {
                    // Joins each child component's name_text entry without separators; a child
                    // with no entry adds nothing.
                    value.append(viewModel.childProps.getOrDefault("${subView.name}_text", "").toString())
                }
            }
            // Falls back to the view's message property only when the children gave no text.
            if (value.toString() == "") {
                value.append(view.properties["message"] ?: "")
            }
            // todo update this to remove tags in a more intelligent way
            var valueStr = value.toString()
            if (LinkUtils.isHtmlEncoded(valueStr))
                valueStr = LinkUtils.htmlToText(valueStr)

            ChatActionHelper.copyToClipboard(context, valueStr)
        }

        fun openViewAll(viewModel: CopilotChatResponseViewModel, view: UVMView, navigate: NavigateWithLoggingLambda) {
            val subViews = view.regions.components?.components ?: return

            if (subViews.isNotEmpty()) {
                var properties = mutableMapOf<String, Any>()

                properties.putAll(view.properties)
                // Parent properties plus viewAll are merged under each child below, and the
                // child's own properties win on clashes. A child title B therefore stays B over a
                // parent title A.
                properties["viewAll"] = "true"

                var viewAllView = UVMView(
                    definition = "generated/view_all",
                    name = "view all",
                    properties = mapOf("title" to "View All"),
                    regions = UVMRegions(
                        UVMComponents(
                            name = "components", components = listOf(
                                UVMView(
                                    definition = CopilotMessageType.COPILOT_SINGLE_CONTAINER.definition,
                                    name = "copilot_single_container",
                                    properties = mapOf("backgroundColor" to "#f3f2f2"),
                                    regions = UVMRegions(
                                        components = UVMComponents(
                                            "components", subViews.map { it.copy(properties = properties + it.properties) }
                                        ))
                                )
                            )
                        ))
                )
                // The serialized view is sent twice: URL-encoded as the view query parameter of
                // the relative viewAll path, and as the raw JSON second argument to navigate.
                var uri = Json.encodeToString(UVMView.serializer(), viewAllView)
                var deepLinkUrl = Uri.Builder().also {
                    it.path("viewAll")
                    it.appendQueryParameter("view", uri)
                }.toString()
                navigate(deepLinkUrl, uri)
            }
        }
    }
}
