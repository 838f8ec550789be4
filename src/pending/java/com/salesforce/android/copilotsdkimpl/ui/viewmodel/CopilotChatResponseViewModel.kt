/*
 * Holds the state behind one copilot chat response: its list of chat items, loading, error and
 * selection flags, and a map of child properties. childProps is filled by mergeChildProps and then
 * read by buildReplyInput and copyResponseText. mergeChildProps must run before either of them,
 * because reading a lateinit property that has not been set throws. The item helpers lock the
 * first item of a given kind by disabling it, and may mark it selected. The companion functions
 * take the view model explicitly: one copies the response text to the clipboard, and the other
 * builds a "viewAll" URI that embeds the response's views as JSON.
 */
package com.salesforce.android.copilotsdkimpl.ui.viewmodel

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import chatutil.ClipboardHelper
import chatutil.ItemKind
import com.salesforce.android.copilotsdk.conversationservice.data.BotsResourceTypeMessage
import com.salesforce.android.copilotsdk.conversationservice.data.ConversationInputRepresentation
import com.salesforce.uemservice.models.UVMComponents
import com.salesforce.uemservice.models.UVMRegions
import com.salesforce.uemservice.models.UVMView
import components.CopilotContainerType
import htmltext.HtmlEntityDecoder
import o11y.O11yEvent
import com.salesforce.android.agentforcesdkimpl.CopilotO11yService
import serialization.UvmJsonCodec
import state.MutableListState
import stateutil.StateFactory
import uimodels.ChatItem
import uimodels.ItemFlags

internal class CopilotChatResponseViewModel : ViewModel() {

    val items: MutableListState<ChatItem> = StateFactory.mutableStateOf(emptyList())
    /**
     * Loading starts as true and error starts as false, so the UI shows a loading state until some
     * caller changes these values.
     */
    val loadingMutable = MutableLiveData(true)
    val loading: MutableLiveData<Boolean> = loadingMutable
    val errorMutable = MutableLiveData(false)
    val error: MutableLiveData<Boolean> = errorMutable
    val selectedMutable = MutableLiveData<Any?>(null)
    val selected: MutableLiveData<Any?> = selectedMutable
    var replyToMessageId: String? = null
    var extraProps: Map<String, Any?>? = null
    /**
     * This map is created lazily by mergeChildProps, and accessing it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var childProps: MutableMap<String, Any?>
    var o11yService: CopilotO11yService? = null
    var o11yEvent: O11yEvent? = null

    // Disables both paired items and marks the flagged ones as selected
    fun applyItemFlags(flags: ItemFlags?) {
        // A null flags object selects neither item. Only the first matching item of each kind is
        // changed, and selection is only ever set here, never cleared.
        val selectFirst = flags?.firstSelected ?: false
        val firstItem = items.value.firstOrNull { it.kind == ItemKind.PAIRED_FIRST }
        firstItem?.isEnabled = false
        if (firstItem != null && !firstItem.isSelected && selectFirst) {
            firstItem.isSelected = true
        }

        val selectSecond = flags?.secondSelected ?: false
        val secondItem = items.value.firstOrNull { it.kind == ItemKind.PAIRED_SECOND }
        secondItem?.isEnabled = false
        if (secondItem != null && !secondItem.isSelected && selectSecond) {
            secondItem.isSelected = true
        }
    }

    fun dismissStandaloneItem() {
        // Only the first standalone item is disabled; any later ones stay enabled.
        items.value.firstOrNull { it.kind == ItemKind.STANDALONE }?.isEnabled = false
    }

    fun applyToggleableItem(guidedButton: Boolean) {
        // This follows the same pattern as the paired items: the item is always disabled, but it
        // is selected only when guidedButton is true and it is not already selected.
        val toggleableItem = items.value.firstOrNull { it.kind == ItemKind.TOGGLEABLE }
        toggleableItem?.isEnabled = false
        if (toggleableItem != null && !toggleableItem.isSelected && guidedButton) {
            toggleableItem.isSelected = true
        }
    }

    fun buildReplyInput(content: String, children: List<UVMView>): ConversationInputRepresentation {
        // Each child's target is looked up by the child's name, and a missing key yields a null
        // target. The string template turns a missing inputESType into the text "null". For
        // example, a child "c1" with inputESType "Contact" gives target childProps["c1"] and
        // resourceType "Contact".
        val refs = children.map { child ->
            val target = childProps["${child.name}"]
            BotsResourceTypeMessage(
                target,
                resourceType = "${child.props["inputESType"]}",
                propertyTarget = child.props["inputPropertyTarget"]?.toString()
            )
        }
        return ConversationInputRepresentation(
            messageType = "esMessage",
            intent = "Reply",
            content = content,
            resources = refs
        )
    }

    fun mergeChildProps(props: Map<String, Any?>) {
        // The map is initialised on the first call. Later calls overwrite values that share a key,
        // so the last merge wins.
        if (!this::childProps.isInitialized) {
            this.childProps = mutableMapOf()
        }
        this.childProps.putAll(props)
    }

    companion object {

        @SuppressLint("RestrictedApi")
        fun copyResponseText(
            copilotChatResponseViewModel: CopilotChatResponseViewModel,
            chatResponse: UVMView,
            context: Context,
        ) {
            // The text entries are joined in layout order with no separator. For example, children
            // a and b with a_text "Hi " and b_text "there" give "Hi there", and a child with no
            // entry contributes "".
            var message = ""
            val items = chatResponse.layout.components?.views ?: emptyList()
            for (child in items) {
                message += copilotChatResponseViewModel.childProps.getOrDefault(
                    "${child.name}_text",
                    ""
                ).toString()
            }

            // Matches named, decimal and hex entities such as "&amp;", "&#38;" or "&#x26;". With a
            // match the text is decoded once here, so "&amp;lt;" ends as "&lt;".
            if (message.contains(Regex("&(?:#x([0-9a-fA-F]+)|#([0-9]+)|([0-9A-Za-z]+));"))) {
                message = HtmlEntityDecoder.decode(message)
            }

            // The text is copied even when it is empty.
            ClipboardHelper.copy(context, message)
        }

        @SuppressLint("RestrictedApi")
        fun buildViewAllUrl(
            copilotChatResponseViewModel: CopilotChatResponseViewModel,
            chatResponse: UVMView,
            launchWebView: (url: String) -> Unit,
        ) {
            // When the views are null or empty, launchWebView is never called.
            val items = chatResponse.layout.components?.views
            if (!items.isNullOrEmpty()) {
                val interactionProps = LinkedHashMap<String, Any?>()
                interactionProps.putAll(chatResponse.props)
                interactionProps["viewAll"] = true
                // With map plus, the right-hand side wins, so an item's own props override the
                // response props and can even override viewAll. For example, response {title: "A"}
                // and item {title: "B"} give title "B" with viewAll true.
                val allViews = items.map { item ->
                    item.copy(
                        props = interactionProps + item.props
                    )
                }
                // The copied views are wrapped in a single container inside a generated "view all"
                // view, so the web view receives one self-contained layout.
                val myUVMView = UVMView(
                    "generated/view_all",
                    "view all",
                    props = mapOf("title" to "View All"),
                    UVMRegions(
                        UVMComponents(
                            "components",
                            listOf(
                                UVMView(
                                    CopilotContainerType.COPILOT_SINGLE_CONTAINER.definition,
                                    "copilot_single_container",
                                    props = mapOf("backgroundColor" to "#f3f2f2"),
                                    layout = UVMRegions(
                                        UVMComponents(
                                            "components",
                                            allViews
                                        )
                                    )
                                )
                            )
                        )
                    )
                )
                // The result is a relative URI with path "viewAll" and the serialized view as the
                // encoded "view" query parameter.
                val uri = Uri.Builder().apply {
                    path("viewAll")
                    appendQueryParameter(
                        "view",
                        UvmJsonCodec.encodeToString(UVMView.Companion.serializer(), myUVMView)
                    )
                }.toString()
                launchWebView(uri)
            }
        }
    }
}
