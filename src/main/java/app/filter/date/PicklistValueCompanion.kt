/*
 * Parses a JSON array of picklist options into PicklistValue2 items.
 */
package app.filter.date

import com.fasterxml.jackson.databind.JsonNode

object PicklistValueCompanion {
	@JvmStatic
	fun parseValues(values: JsonNode): List<PicklistValue2> {
		return values.map {
			if (it.path("isNull").asBoolean()) {
				PicklistValue2("null", "null")
			} else {
				// An empty name falls back to the value field.
				PicklistValue2(it.path("label").asText(),
					it.path("name").asText().ifEmpty { it.path("value").asText() })
			}
		}
	}
}
