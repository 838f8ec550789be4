/*
 * Gives a dashboard widget one interaction, read from the first entry of its definition's
 * interactions array. setWidgetProperties turns that entry's event name and its supported actions
 * into an EventRecord and stores it in interactionConfig. When there is no entry, or no action
 * survives parsing, it stores null instead. The button, label, event and action accessors all read
 * that one field, so they reflect whatever definition was applied last. A click with a single
 * action runs that action at once, while several actions hand the widget to the listener so it can
 * show a selection screen.
 */
package app.widget.interaction

import com.fasterxml.jackson.databind.node.ArrayNode
import com.google.android.gms.internal.mlkit_vision_barcode.m8_2
import com.salesforce.easdk.R
import com.salesforce.easdk.api.EaSdkManager
import com.salesforce.easdk.impl.bridge.runtime.RuntimeWidgetDefinition
import com.salesforce.easdk.impl.ui.dashboard.DashboardContract
import com.salesforce.easdk.impl.ui.data.MetadataBundle
import com.salesforce.easdk.impl.ui.widgets.BaseWidgetPresenter
import com.salesforce.easdk.impl.ui.widgets.interaction.InteractionWidgetPresenter
import com.salesforce.easdk.impl.ui.widgets.interaction.WidgetInteractionAction
import app.ui.layout.WidgetType
import app.links4.LinkDestinationType
import app.util.LexAppPredicate

abstract class InteractiveWidget(
    widgetName: String,
    runtimeWidgetDefinition: RuntimeWidgetDefinition,
    metadataBundle: MetadataBundle,
    listener: DashboardContract.UserActionsListener?,
    widgetType: WidgetType,
) : BaseWidgetPresenter(widgetName, runtimeWidgetDefinition, metadataBundle, listener, widgetType),
    InteractionWidgetPresenter {

    /**
     * Null when the widget has no usable interaction. Otherwise its params hold the parsed
     * actions, which getInteractionActions casts back to a list.
     */
    @JvmField
    var interactionConfig: EventRecord? = null

    /**
     * Does nothing without a config. A config stored by setWidgetProperties always holds at least
     * one action, so first() has an element to return.
     */
    final override fun onInteractClicked() {
        val eventRecord = interactionConfig
        if (eventRecord != null) {
            // With two or more actions the user must pick one, so no action runs here.
            if (getInteractionActions().size > 1) {
                userActionsListener?.showSelectActionFragment(this)
                return
            }
            onActionClicked(getInteractionActions().first())
        }
    }

    final override fun getInteractionActions(): List<WidgetInteractionAction> {
        val eventRecord = interactionConfig
        // A missing config yields an empty list rather than null.
        return (eventRecord?.params as List<WidgetInteractionAction>?) ?: emptyList()
    }

    final override fun getInteractionEvent(): InteractionEvent2? {
        val eventRecord = interactionConfig ?: return null
        return eventRecord.type
    }

    final override fun getInteractionLabel(): String {
        val string: String

        // Follows the same rule as onInteractClicked: several actions get a generic select label,
        // and a single action gets a label for its own kind.
        if (getInteractionActions().size > 1) {
            string = EaSdkManager.context.getString(R.string.easdk_action_select)
        } else {
            val action = getInteractionActions().first()
            string = when (action) {
                is NoOpInteraction -> EaSdkManager.context.getString(R.string.easdk_action_filter_reset)
                is NavigateAction -> EaSdkManager.context.getString(R.string.easdk_action_navigate)
                is FlowAction -> EaSdkManager.context.getString(R.string.easdk_action_launch_flow)
                is ClearAction -> EaSdkManager.context.getString(R.string.easdk_action_filter_clear)
                else -> throw NoWhenBranchMatchedException()
            }
        }
        return string
    }

    /**
     * Open entry point for subclasses, which by default behaves exactly like pressing the
     * interaction button.
     */
    open fun interact() {
        onInteractClicked()
    }

    /**
     * Each action kind goes to its own listener callback. With no listener attached, nothing
     * happens.
     */
    final override fun onActionClicked(action: WidgetInteractionAction) {
        val myListener = userActionsListener
        when (action) {
            is NoOpInteraction -> myListener?.refreshDashboard()
            is NavigateAction -> {
                myListener?.unselectVisualizationWidget()
                myListener?.onLinkAction(
                    action.destinationName,
                    action.pageName,
                    LinkDestinationType.getLinkDestinationType(action.destinationType),
                    true,
                    getComponentName()
                )
            }
            is FlowAction -> myListener?.onFlowAction(action)
            is ClearAction -> myListener?.onClearAction(action, getComponentName())
        }
    }

    /**
     * Rebuilds interactionConfig from scratch on every call, so a definition without interactions
     * clears any earlier config.
     */
    override fun setWidgetProperties(runtimeWidgetDefinition: RuntimeWidgetDefinition) {
        super.setWidgetProperties(runtimeWidgetDefinition)
        var eventRecord: EventRecord? = null
        // Only the first interaction is read. path() returns a missing node rather than null, so
        // an absent key simply gives no first element.
        val interactionNode = runtimeWidgetDefinition.values.path("interactions").firstOrNull()
        if (interactionNode != null) {
            val eventName = interactionNode.path("event").asText()
            // Unknown event names fall back to a click interaction.
            val event = InteractionEvent2.values().firstOrNull { it.event.equals(eventName, ignoreCase = true) }
                ?: InteractionEvent2.Click
            // Each action node becomes a typed action or null, and mapNotNull drops the nulls, so
            // unknown types and malformed entries vanish silently.
            val list = interactionNode.path("actions").mapNotNull { actionNode ->
                val action: WidgetInteractionAction? = when (actionNode.path("type").asText()) {
                    "flow" -> {
                        // A flow needs an object under attributes; anything else drops the whole
                        // action.
                        val attributesNode = actionNode.path("attributes").takeIf { it.isObject }
                        if (attributesNode == null) {
                            null
                        } else {
                            // Attribute entries that can't be turned into a parameter mapping are skipped.
                            val attributes = attributesNode.fields().asSequence()
                                .mapNotNull(LexAppPredicate(16))
                                .associateByTo(LinkedHashMap()) { it.variableName }
                            // Attributes are keyed by variableName, so a later entry with the same
                            // name replaces an earlier one but keeps the earlier entry's position
                            // in the map.
                            FlowAction(actionNode.path("name").asText(), attributes)
                        }
                    }
                    "clear" -> {
                        // Clear types match exactly in lower case. For example, "clearAll" maps to
                        // null and the action is dropped.
                        val clearType = when (actionNode.path("clearType").asText()) {
                            "clearinclude" -> ClearMode.ClearInclude
                            "clearall" -> ClearMode.ClearAll
                            "clearexclude" -> ClearMode.ClearExclude
                            else -> null
                        }
                        if (clearType == null) {
                            null
                        } else {
                            // Clearing all ignores lensIds. The other modes read them, and a
                            // missing or non-array value gives an empty list.
                            val lensIds: List<String> = when (clearType) {
                                ClearMode.ClearAll -> emptyList()
                                else -> (actionNode.path("lensIds") as? ArrayNode)?.map { it.asText() } ?: emptyList()
                            }
                            ClearAction(clearType, lensIds)
                        }
                    }
                    "reset" -> NoOpInteraction.INSTANCE
                    "navigate" -> {
                        val destinationType: String? = actionNode.path("destinationType").asText()
                        val destinationLink = actionNode.path("destinationLink")
                        // A url destination takes its name from the url field; every other type
                        // reads name, so a type of "page" uses destinationLink.name.
                        val destinationName: String? = if (destinationType == "url") {
                            destinationLink.path("url").asText()
                        } else {
                            destinationLink.path("name").asText()
                        }
                        // A navigation with no destination name is dropped rather than kept as an
                        // empty link.
                        if (destinationName.isNullOrEmpty()) {
                            null
                        } else {
                            // Only component destinations carry a page name; all others pass null.
                            val pageName = if (destinationType == "component") destinationLink.path("pageName").asText() else null
                            NavigateAction(destinationType!!, destinationName, pageName)
                        }
                    }
                    else -> null
                }
                action
            }

            // The record is built before the empty check but stored only when at least one action
            // survived parsing.
            val selectionParam = EventRecord(event, list as ArrayList<*>)
            if (list.isEmpty()) {
                // When every action was dropped, the config stays null, which also hides the
                // interaction button.
                m8_2.g(Companion, "getSelectAndNavigateParams", "No valid (supported) actions in widget interaction", null)
            } else {
                eventRecord = selectionParam
            }
        }
        interactionConfig = eventRecord
    }

    /**
     * The button shows exactly when interactionConfig is non-null.
     */
    override fun shouldShowInteractionButton(): Boolean = interactionConfig != null

    companion object
}
