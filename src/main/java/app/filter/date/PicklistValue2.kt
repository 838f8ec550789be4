/*
 * A picklist option with label and name; a name of "null" marks the null option.
 */
package app.filter.date

import com.salesforce.easdk.impl.ui.report.model.FilterValue

/**
 * [FilterValue] of a picklist filter option.
 */
data class PicklistValue2(override val label: String, val name: String) : FilterValue {
	val isNull = name == "null"

	override fun toString(): String = "PicklistValue(label=$label, name=$name)"
}
