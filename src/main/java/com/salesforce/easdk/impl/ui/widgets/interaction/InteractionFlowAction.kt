package com.salesforce.easdk.impl.ui.widgets.interaction

/**
 * A widget interaction that launches a flow.
 */
interface InteractionFlowAction {

    /**
     * How one input variable of the flow gets its value: a fixed value, or a field of what the
     * user selected in a widget.
     */
    interface FlowParameterMapping {
        val variableName: String
    }
}
