/*
 * Binds a flow variable to a fixed string value. Two mappings are equal when both the variable
 * name and the data match.
 */
package app.widget.interaction

import com.salesforce.easdk.impl.ui.widgets.interaction.InteractionFlowAction.FlowParameterMapping

class StaticFlowParameterMapping(override val variableName: String, val data: String) : FlowParameterMapping {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StaticFlowParameterMapping) return false
        if (variableName != other.variableName) return false
        if (data != other.data) return false
        return true
    }

    /**
     * Weights variableName's hash by 31 before adding data's hash, so mappings that are equal
     * under equals always hash alike.
     */
    override fun hashCode(): Int = data.hashCode() + variableName.hashCode() * 31

    override fun toString(): String = "StaticFlowParameterMapping(variableName=$variableName, data=$data)"
}
