/*
 * One function object carries one of three behaviours, chosen by the secondary constructor that
 * built it. Each constructor fills only the fields its mode reads and leaves the rest null, and
 * invoke switches on the stored mode. Modes 0 and 1 both end in performAction: they pass the
 * contact, the RowAction's name, apiVersion as the plugin name, the platform API, extras as the
 * field map, and onAction as the delete callback. Mode 1 reads its argument as a semantics
 * receiver. Modes 0 and 2 ignore the argument, and mode 2 branches on the action config's
 * definition string.
 */
package contacts.ui

import android.content.Context

import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.customActions

import app.ui.components.ActionLambda as PreNavigateCallback

import com.salesforce.android.agentforcesdkimpl.data.ActionConfig
import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.CopilotChatResponseViewModel
import com.salesforce.android.agentforceservice.conversationservice.data.CopilotRecommendedAction
import com.salesforce.contacts.model.ContactRecord
import com.salesforce.contacts.ui.viewmodel.LeftPaneStateViewModel
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.uemservice.models.UVMView

import app.sort.RowAction

import copilot.ui.NavigateWithLoggingLambda as OpenViewAllLambda

import app.serialization.JsonProvider
import app.model3.JsonElementSerializer as JsonValueSerializer

import java.util.LinkedHashMap

import kotlinx.serialization.json.JsonPrimitive

import pageref.PageReference2

/**
 * Action handler shared by contact rows and copilot chat responses.
 *
 * Three modes:
 *  0. runs a row action, but only while the row's contact is still the one held by the left pane
 *  1. registers a row action as an accessibility custom action
 *  2. dispatches a copilot response action by its definition
 */
class ContactActionHandler private constructor(private val mode: Int) : (Any?) -> Unit {

    // ─── Row action args (modes 0 and 1) ────────────────────────────────────────────────
    private var row: Any? = null      // ContactRecord
    private var action: Any? = null   // RowAction
    /**
     * Modes 0 and 1 pass this as the delete callback. In mode 2 it is called only for a quick
     * action, and it then receives a CopilotRecommendedAction.
     */
    private var onAction: ((Any?) -> Unit)? = null  // shared by all modes

    // ─── Shared and copilot action args ─────────────────────────────────────────────────
    private var actionName: Any? = null   // String, accessibility label (mode 1)
    /**
     * Passed to performAction as the pluginName, not as a version.
     */
    private var apiVersion: Any? = null   // String (modes 0 and 1)
    private var platformAPI: PlatformAPI? = null  // shared by all modes
    /**
     * Cast to LinkedHashMap<Int, String> only where it is used, so the key and value types are not
     * checked at construction.
     */
    private var extras: Any? = null       // LinkedHashMap (modes 0 and 1)
    /**
     * Set only by the mode 2 constructor, and read with !! only in mode 2.
     */
    private var uiActionConfig: ActionConfig? = null
    private var viewModel: Any? = null    // CopilotChatResponseViewModel
    private var context: Context? = null  // shared by all modes
    /**
     * Mode 2 passes this UVMView to openViewAll and shareText.
     */
    private var conversationId: Any? = null  // UVMView
    private var openViewAllOverride: Any? = null  // OpenViewAllLambda

    // ─── Mode 0 args ────────────────────────────────────────────────────────────────────
    private var model: Any? = null  // LeftPaneStateViewModel

    // ─── Mode 2 args ────────────────────────────────────────────────────────────────────
    private var lambda: Any? = null  // PreNavigateCallback

    // ─── Mode 2: copilot response action dispatch ───────────────────────────────────────
    constructor(
        uiActionConfig: ActionConfig,
        viewModel: CopilotChatResponseViewModel,
        platformAPI: PlatformAPI?,
        lambda: PreNavigateCallback,
        conversationId: UVMView,
        openViewAllOverride: OpenViewAllLambda,
        context: Context,
        onAction: (Any?) -> Unit
    ) : this(2) {
        // This is the only constructor that accepts a null platformAPI, and mode 2 tolerates that:
        // navigation is simply skipped.
        this.uiActionConfig = uiActionConfig
        this.viewModel = viewModel
        this.platformAPI = platformAPI
        this.lambda = lambda
        this.conversationId = conversationId
        this.openViewAllOverride = openViewAllOverride
        this.context = context
        this.onAction = onAction
    }

    // ─── Mode 0: row action guarded by the left pane's current contact ──────────────────
    constructor(
        model: LeftPaneStateViewModel,
        row: ContactRecord,
        context: Context,
        action: RowAction,
        apiVersion: String,
        platformAPI: PlatformAPI,
        extras: LinkedHashMap<*, *>,
        onAction: (Any?) -> Unit
    ) : this(0) {
        this.model = model
        this.row = row
        this.context = context
        this.action = action
        this.apiVersion = apiVersion
        this.platformAPI = platformAPI
        this.extras = extras
        this.onAction = onAction
    }

    // ─── Mode 1: row action as an accessibility custom action ───────────────────────────
    constructor(
        actionName: String,
        context: Context,
        row: ContactRecord,
        action: RowAction,
        apiVersion: String,
        platformAPI: PlatformAPI,
        extras: LinkedHashMap<*, *>,
        onAction: (Any?) -> Unit
    ) : this(1) {
        this.actionName = actionName
        this.context = context
        this.row = row
        this.action = action
        this.apiVersion = apiVersion
        this.platformAPI = platformAPI
        this.extras = extras
        this.onAction = onAction
    }

    /**
     * p1 is read only in mode 1. In that mode, any value that is not a SemanticsPropertyReceiver
     * fails the cast.
     */
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                // Run the action only if the left pane still shows this row's contact
                val pendingContact = (model as LeftPaneStateViewModel).pendingContact.value
                // Matching is by record id, so a fresh copy of the same contact still passes. If
                // the pane has since moved to another contact, the click is silently dropped.
                if (pendingContact?.recordId == (row as ContactRecord).recordId) {
                    val contact = row as ContactRecord
                    val rowAction = action as RowAction
                    // Runs at once, on the thread that invoked this handler.
                    performAction(
                        context = context!!,
                        contact = contact,
                        action = rowAction.name,
                        pluginName = apiVersion as String,
                        platformAPI = platformAPI!!,
                        fieldMap = extras as LinkedHashMap<Int, String>,
                        onDelete = onAction!!
                    )
                }
            }
            1 -> {
                // Register the row action as a named accessibility custom action
                val semanticsReceiver = p1 as SemanticsPropertyReceiver
                // Assignment replaces any custom actions already on the receiver with this single
                // one.
                semanticsReceiver.customActions =
                    listOf(
                        CustomAccessibilityAction(
                            actionName as String,
                            {
                                // Nothing runs at registration time. The lambda runs only when an
                                // accessibility service triggers the action, and unlike mode 0 it
                                // does not check the left pane.
                                performAction(
                                    context = context!!,
                                    contact = row as ContactRecord,
                                    action = (action as RowAction).name,
                                    pluginName = apiVersion as String,
                                    platformAPI = platformAPI!!,
                                    fieldMap = extras as LinkedHashMap<Int, String>,
                                    onDelete = onAction!!
                                )
                                // Returning true reports the action as handled.
                                true
                            }
                        )
                    )
            }
            else -> {
                // Copilot quick-action / navigation / view-more / component action dispatch
                val iconDef = uiActionConfig!!
                // The definition string alone decides the branch. The attributes are read only
                // inside the branch that needs them.
                val definition = iconDef.definition
                // Despite the local name, this is the UVMView stored in conversationId.
                val action = conversationId as UVMView

                // Any other definition falls through and does nothing, and onAction is not called.
                when (definition) {
                    "lightning/copilotQuickAction" -> {
                        // Each field is taken from a JSON primitive's content. A missing or
                        // non-primitive value becomes null: for example, a label sent as a JSON
                        // object yields a null label. planTemplateInput is kept only if it is a
                        // Map, and the fifth argument is always null.
                        val attrs = iconDef.attributes
                        onAction!!.invoke(
                            CopilotRecommendedAction(
                                (attrs["intent"] as? JsonPrimitive)?.content,
                                (attrs["label"] as? JsonPrimitive)?.content,
                                (attrs["planTemplateId"] as? JsonPrimitive)?.content,
                                (attrs["userUtterance"] as? JsonPrimitive)?.content,
                                null,
                                attrs["planTemplateInput"] as? Map<*, *>,
                            )
                        )
                    }
                    "lightning/navigationAction" -> {
                        // Shared Json instance, used here only to turn the page reference back
                        // into text.
                        val JSON = JsonProvider.json
                        val componentAttributes = iconDef.attributes
                        var parsedEvent: PageReference2? = null
                        // Any JSON value is accepted here. Its shape is left for PageReference2 to
                        // interpret.
                        val pageRef2 = componentAttributes["pageReference"]
                        if (pageRef2 != null) {
                            // The raw JSON element is re-encoded to a string and wrapped in a
                            // PageReference2 with a null second argument.
                            val encodeToString = JSON.encodeToString(JsonValueSerializer, pageRef2)
                            parsedEvent = PageReference2(encodeToString, null)
                        }
                        // The callback runs, and navigation happens, only when a page
                        // reference was found and the platform API is available.
                        val api = platformAPI
                        if (api != null && parsedEvent != null) {
                            (lambda as PreNavigateCallback).invoke()
                            // If the platform has no navigation, goto is skipped, but the callback
                            // has already run.
                            api.navigation?.goto(parsedEvent)
                        }
                    }
                    "lightning/viewMoreRecordsAction" -> {
                        // Delegates entirely to the view model, passing the override lambda that
                        // it uses to open the full list.
                        CopilotChatResponseViewModel.openViewAll(
                            viewModel as CopilotChatResponseViewModel,
                            action,
                            openViewAllOverride as OpenViewAllLambda
                        )
                    }
                    "lightning/componentAction" -> {
                        // Only the copy-to-clipboard component is handled. Other component
                        // definitions do nothing.
                        if (iconDef.componentDefinition == "copilot/copyToClipboardAction") {
                            // Context is needed here because sharing text goes through an Android
                            // context.
                            CopilotChatResponseViewModel.shareText(viewModel as CopilotChatResponseViewModel, action, context!!)
                        }
                    }
                }
            }
        }
    }
}
