/*
 * Turns a picklist filter's selected names into runtime maps by looking them up among the JSON
 * options of its filter info, which are parsed once at construction; the item's type picks the map
 * shape.
 */
package app.filter.date

import app.json.JsonUtils
import com.fasterxml.jackson.databind.node.ObjectNode

/**
 * Adapter for a JSON serialized [MobileFilterInfo.filterValues] string that
 * represents the state of picklist fields.
 */
class PicklistFilter(
	filterItem: LightningReportFilterItem,
	operand: FilterCondition?,
	selectedValues: List<String>,
) : FilterStateBase(filterItem, operand, selectedValues) {
	/**
	 * Keeps only the object elements of the parsed options.
	 */
	private val nodes = JsonUtils.readJsonOrMissing(filterItem.filterInfo?.filterValues)
		.filterIsInstance<ObjectNode>()

	private val type = filterItem.type

	/**
	 * Fixed from the constructor list; an empty string marks a blank selection.
	 */
	private val hasBlankSelection = "" in selectedValues

	override val selectedValues: Any?
		get() {
			val options = nodes
			val selected = values as List<String>
			return when (type) {
				"SCOPE" -> options.first { it.path("value").asText() == selected.first() }.let {
					mapOf("allowsDivision" to it.path("allowsDivision").asBoolean(),
						"label" to it.path("label").asText(), "value" to it.path("value").asText())
				}
				"STANDARD" -> options.first { it.path("name").asText() == selected.first() }.let {
					val name = it.path("name").asText()
					mapOf("label" to it.path("label").asText(), "value" to name, "name" to name)
				}
				"CUSTOM", "LINKED" -> options.mapNotNull { node ->
					when {
						// Checked first, so selection ["", "Open"] yields the null option and Open
						// as selected maps; other options become null and are dropped.
						hasBlankSelection && node.path("isNull").asBoolean() -> {
							// A blank selection selects the option that stands for null values.
							mapOf("label" to node.path("label").asText(),
								"isNull" to true, "isSelected" to true, "isActive" to true)
						}
						selected.contains(node.path("name").asText()) -> {
							val name = node.path("name").asText()
							mapOf("label" to node.path("label").asText(), "value" to name,
								"name" to name, "isSelected" to true, "isActive" to true)
						}
						else -> null
					}
				}
				else -> throw UnsupportedOperationException(
					"${this::class.java.simpleName} doesn't support filter type $type")
			}
		}
}
