/*
 * Maps a flow variable to a value taken from a field of a selection source. Two mappings are equal
 * only when all four properties match, and the hash code is built to agree with that equality.
 */
package app.widget.interaction

import com.salesforce.easdk.impl.ui.widgets.interaction.InteractionFlowAction.FlowParameterMapping

class DynamicFlowParameterMapping(
    override val variableName: String,
    val sourceId: String,
    val field: String,
    val sourceType: SelectionOutcome,
) : FlowParameterMapping {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DynamicFlowParameterMapping) return false
        if (variableName != other.variableName) return false
        if (sourceId != other.sourceId) return false
        if (field != other.field) return false
        if (sourceType != other.sourceType) return false
        return true
    }

    override fun hashCode(): Int {
        // Folds the four properties with factor 31 in the same order equals compares them, so
        // mappings that are equal under equals always produce the same hash.
        val i = ((variableName.hashCode() * 31 + sourceId.hashCode()) * 31 + field.hashCode()) * 31
        return sourceType.hashCode() + i
    }

    override fun toString(): String = "DynamicFlowParameterMapping(variableName=$variableName, sourceId=$sourceId, field=$field, sourceType=$sourceType)"
}
