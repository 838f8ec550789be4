/*
 * Renders one chat response from a UVMView: it reads the message text, type and properties, builds
 * the response's button list and hands everything to CopilotResponseBubble and
 * ResponseMessageContent. Built-in actions from the "actions" property become buttons first.
 * Follow-up action configs are then flattened into further buttons, and the view-all and copy
 * buttons are dropped when a follow-up covers them. The per-response CopilotChatResponseViewModel
 * holds the buttons, view properties and banner state, while CopilotViewModel and
 * CopilotReadbackViewModel are shared through the context's view model store owner. Companion
 * composables render cited references and, when visible, animated recommended actions.
 */
package copilot.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.lifecycle.viewmodel.compose.viewModel
import com.salesforce.android.agentforcesdkimpl.IxnolioSessionClient
import com.salesforce.android.agentforcesdkimpl.LocalInvokeAction as LocalCopilotClick
import com.salesforce.android.agentforcesdkimpl.LocalNavController as LocalNavigation
import com.salesforce.android.agentforcesdkimpl.LocalSendUtterance as LocalReplyMessage
import com.salesforce.android.agentforcesdkimpl.data.ActionConfig
import app.chat.ChatResponseAction
import com.salesforce.android.agentforcesdkimpl.data.FollowUpActionsListRepresentation
import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.CopilotChatResponseViewModel
import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.CopilotReadbackViewModel
import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.CopilotViewModel
import com.salesforce.android.agentforceservice.conversationservice.data.CitedReferences
import com.salesforce.android.agentforceservice.conversationservice.data.CopilotRecommendedAction
import com.salesforce.mobilecustomization.components.data.context.ItemPosition
import com.salesforce.uemservice.models.UVMView
import app.ui.components.ActionLambda
import app.cache.source.ForwardingLambda
import agent.copilot.state.CopilotActionHandler
import agent.copilot.state.CopilotButtonInfo
import agent.copilot.state.isInformButton as CopyButtonPredicate
import agent.copilot.state.isListMoreButton as ViewAllButtonPredicate
import contacts.ui.ContactActionHandler
import app.compose3.LocalPlatformAPI
import app.copilot.ui.ResponseContent
import app.model3.MessageKind
import locals.LocalOnCloseSession
import locals.LocalMessageIndex as LocalItemPosition
import app.encoders.getStringOrDefault
import app.peltanix.findViewModelStoreOwner
import java.util.HashMap

@Composable
fun renderChatResponse(modifier: Modifier, uvmView: UVMView) {
    // Missing keys give an empty string rather than null, so later comparisons never see null.
    val message = uvmView.getStringOrDefault("message", "")
    val messageType = uvmView.getStringOrDefault("messageType", "")
    // The view's hash code is the key, so each distinct view gets its own response view model
    // within the current owner, and the same key is passed on to ResponseMessageContent.
    val viewModelKey = uvmView.hashCode().toString()
    val viewModel =
        viewModel<CopilotChatResponseViewModel>(key = viewModelKey)


    val context = LocalContext.current
    val navController = LocalNavigation.current
    val platformAPI = LocalPlatformAPI.current
    val closeCallback = LocalOnCloseSession.current
    val replyMessage = LocalReplyMessage.current
    // With no key and an owner taken from the context, every response rendered under that owner
    // receives the same CopilotViewModel and CopilotReadbackViewModel instances.
    val modalViewModel: CopilotViewModel =
        viewModel(viewModelStoreOwner = LocalContext.current.findViewModelStoreOwner())
    val copilotReadbackViewModel: CopilotReadbackViewModel =
        viewModel(viewModelStoreOwner = LocalContext.current.findViewModelStoreOwner())

    // Keyed on the view, so these are read again whenever a different view is passed.
    val welcomeActionArray = remember(uvmView) {
        // Null when the property is missing or is not a List, and that null is passed on
        // unchanged.
        uvmView.properties["welcomeActions"] as? List<*>
    }

    val showWelcomeRecommendedActions = remember(uvmView) {
        // Only the text "true", in any letter case, enables the welcome actions; a missing value
        // defaults to false.
        uvmView.getStringOrDefault("showWelcomeRecommendedActions", "false").toBoolean()
    }

    val quickActionCallback = LocalCopilotClick.current
    val itemPosition = LocalItemPosition.current
    // Rebuilds the action buttons whenever the view changes
    remember(uvmView) {
        val replyMessageAction = ForwardingLambda(replyMessage as ((Any?) -> Any?)?, 5)
        val navigateToViewAll = NavigateWithLoggingLambda(modalViewModel, navController, platformAPI)
        val closeAction = ActionLambda(closeCallback, 9)
        val properties = uvmView.properties
        viewModel.viewProps = properties
        // A present value that is not a List throws ClassCastException; a missing one yields no
        // built-in buttons.
        val actionsInternal = if (properties["actions"] != null) {
            properties["actions"] as List<ChatResponseAction>
        } else {
            emptyList()
        }
        val followUpActionsList = properties["followup_actions"] as? FollowUpActionsListRepresentation
        // childProps starts as an empty map each time the buttons are rebuilt.
        viewModel.childProps = LinkedHashMap()
        // Each built-in action becomes a button with no follow-up config, clicked through a
        // CopilotActionHandler that shares this response's view model and callbacks.
        val items = actionsInternal.map { action ->
            CopilotButtonInfo(
                action,
                null,
                false,
                onClick = CopilotActionHandler(
                    action,
                    viewModel,
                    uvmView,
                    context,
                    navigateToViewAll,
                    replyMessageAction,
                    platformAPI,
                    closeAction
                )
            )
        }.toMutableList()
        val followUpActions = followUpActionsList?.actions
        if (followUpActions != null) {
            // Flattens every representation's actions map, then each entry's propertyActions map,
            // into one list of configs in the maps' iteration order.
            val followUpButtons = followUpActions
                .flatMap { representation ->
                    representation.actions.values.flatMap { it.propertyActions.values }
                }
                .map { config ->
                    val type = config.definition
                    // A config is enabled only when its definition is in
                    // ActionConfig.refreshActionTypes(), and a listed "lightning/componentAction"
                    // must also use the copy-to-clipboard component. For example, a
                    // componentAction for any other component stays disabled.
                    val enabled =
                        if (ActionConfig.refreshActionTypes().contains(type) && type == "lightning/componentAction") {
                            config.componentDefinition == "copilot/copyToClipboardAction"
                        } else {
                            ActionConfig.refreshActionTypes().contains(type)
                        }
                    // The label falls back to an empty string when the config's metadata has none,
                    // and a null quickActionCallback is replaced by a no-op.
                    CopilotButtonInfo(
                        ChatResponseAction(labelString = config.metadata.label ?: ""),
                        config,
                        enabled,
                        onClick = ContactActionHandler(
                            config,
                            viewModel,
                            platformAPI,
                            closeAction,
                            uvmView,
                            navigateToViewAll,
                            context,
                            (quickActionCallback ?: {}) as (Any?) -> Unit
                        )
                    )
                }
            // A "view more records" follow-up replaces the built-in view-all button
            val remainingFollowUps = if (items.any { it.action == ChatResponseAction.LIST_MORE_ACTION }) {
                if (followUpButtons.any { it.followUpActionConfig?.definition == "lightning/viewMoreRecordsAction" }) {
                    items.removeAll(ViewAllButtonPredicate)
                }
                followUpButtons
            } else {
                // Without a built-in view-all item, "lightning/viewMoreRecordsAction" follow-ups
                // are dropped instead, so neither kind of view-more button is added.
                followUpButtons.filter { it.followUpActionConfig?.definition != "lightning/viewMoreRecordsAction" }
            }
            // This is checked against all follow-ups, including any filtered out just above, and
            // removes the built-in items matching CopyButtonPredicate.
            if (followUpButtons.any { it.followUpActionConfig?.componentDefinition == "copilot/copyToClipboardAction" }) {
                items.removeAll(CopyButtonPredicate)
            }
            // Follow-up buttons are appended after the built-in ones, so built-in actions come
            // first in the list.
            items.addAll(remainingFollowUps)
        }
        // Items are published before the banner check so the singleUse step below can read them
        // back from itemsState.
        viewModel.itemsState.value = items
        val position = properties["copilot_conversation_history_position"] as? ItemPosition
        // A null position leaves the banner flag untouched, and any position other than LAST sets
        // it to false.
        if (position != null && position != ItemPosition.LAST) {
            viewModel.showBannerData.value = false
        }
        // When showBanner is false, item flags are cleared and reapplied from the current error
        // value, and every follow-up button marked singleUse is disabled.
        if (viewModel.showBanner.value == false) {
            viewModel.setItemFlag(false)
            viewModel.clearItemSelection()
            viewModel.applyItemFlags(viewModel.error.value)
            viewModel.itemsState.value.filter {
                it.followUpActionConfig?.metadata?.singleUse == true
            }.forEach {
                it.enabled = false
            }
        }
        // The block's value is never read; remember only serves to run these steps once per
        // uvmView.
        true
    }
    val children = uvmView.regions.components?.components
    // Only a Boolean true counts, so a missing key or a string value leaves the message treated as
    // complete.
    val partialMessage = uvmView.properties["isPartialMessage"] == true

    // Readback controls appear only when the session config enables readback, the message is of
    // INFORM kind and it is no longer partial.
    val isModalsVisible =
        IxnolioSessionClient.contextConfig.enableReadback && messageType == MessageKind.INFORM.definition && !partialMessage
    // The DeferredActionLambda captures the readback view model, this item's position and the
    // message text for the bubble to invoke.
    CopilotResponseBubble(
        modifier,
        uvmView,
        message,
        true,
        viewModel,
        isModalsVisible,
        DeferredActionLambda(copilotReadbackViewModel, itemPosition, message)
    ) {
        // The welcome actions list and the quick action callback are cast to the types
        // ResponseMessageContent takes, with a no-op when no callback is provided.
        ResponseMessageContent(
            messageType,
            message,
            uvmView,
            partialMessage,
            isModalsVisible,
            children,
            viewModelKey,
            welcomeActionArray as List<Any>?,
            showWelcomeRecommendedActions,
            modalViewModel,
            (quickActionCallback ?: {}) as (Any) -> Unit
        )
    }
}

/**
 * Draws nothing unless simple citation is enabled and the citedReferences property holds at least
 * one CitedReferences element; other element types are ignored. Otherwise a spacer precedes a
 * ResponseContent that wraps a copied list in CitationsList.
 */
@Composable
fun renderCitedReferences(uvmView: UVMView, referencesMap: HashMap<String, Any>) {
    if (IxnolioSessionClient.contextConfig.enableSimpleCitation) {
        val citedReferences = uvmView.properties.getOrDefault("citedReferences", null)
        (citedReferences as? List<*>)?.filterIsInstance<CitedReferences>()
            ?.takeIf { it.isNotEmpty() }?.let {
                Box(modifier = Modifier.size(dimensionResource(id = R.dimen.ixnolio_space_1)))
                ResponseContent(
                    Modifier,
                    ""
                ) {
                    CitationsList(ArrayList(it), referencesMap)
                }
            }
    }
}

@Composable
fun RenderRecommendedActionsIfVisible(
    isVisible: Boolean,
    copilotViewModel: CopilotViewModel,
    onAction: (Any?) -> Unit
) {
    if (isVisible) {
        // The wrapper is remembered against onAction, so a new callback produces a new click
        // lambda while recompositions with the same callback reuse it.
        val onActionBtnClick = remember(onAction) { ForwardingLambda(onAction as (Any?) -> Any?, 6) as (CopilotRecommendedAction) -> Unit }
        AnimatedRecommendedActions(copilotViewModel, onActionBtnClick)
    }
}
