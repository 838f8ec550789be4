/*
 * Names a flow to launch and holds its parameter mappings, keyed by variable name and kept in
 * insertion order.
 */
package app.widget.interaction

import com.salesforce.easdk.impl.ui.widgets.interaction.InteractionFlowAction.FlowParameterMapping
import com.salesforce.easdk.impl.ui.widgets.interaction.WidgetInteractionAction

class FlowAction(
    val name: String,
    val attributes: LinkedHashMap<String, FlowParameterMapping>,
) : WidgetInteractionAction
