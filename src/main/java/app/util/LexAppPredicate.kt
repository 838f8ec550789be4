package app.util

import com.salesforce.easdk.impl.ui.widgets.interaction.InteractionFlowAction.FlowParameterMapping

/**
 * Mapping functions; [kind] selects the mapping.
 *
 * Kind 16 (InteractiveWidget: a flow action's attribute entry to its parameter mapping, null when
 * it can't be mapped) has no branch: nothing in the tree shows the attribute format.
 */
class LexAppPredicate(private val kind: Int) : (Any?) -> FlowParameterMapping? {
    override fun invoke(entry: Any?): FlowParameterMapping? = when (kind) {
        else -> throw IllegalStateException("kind $kind")
    }
}
