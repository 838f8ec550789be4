/*
 * Holds one record's identifying strings plus two maps, and resolves values from them.
 * getValueForFieldAPI follows a dotted path through nested maps of value and fields entries.
 * getValueForNodeLabel turns a nodeData JSON element into text, with the matching fields entry
 * choosing which keys to try.
 */
package app.instrumentation2

import com.salesforce.mobilecustomization.components.data.models.DisplayColumns
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

data class RecordRepresentation(
    val recordId: String,
    val objectType: String,
    val objectLabel: String,
    val iconUrl: String? = null,
    val iconColor: String? = null,
    val displayColumns: List<DisplayColumns> = emptyList(),
    val fields: Map<String, Any> = emptyMap(), // FieldApi : value
    val nodeData: Map<String, Any> = emptyMap(), // FieldApi : model Data
) {
    /**
     * Gives map[part][VALUE] only when map[part] is itself a map; a missing or non-map entry gives
     * null.
     */
    private fun getValue(part: String, map: Map<String, Any>): Any? {
        return when (val current = map[part]) {
            null -> null
            is Map<*, *> -> current[VALUE]
            else -> null
        }
    }

    /**
     * Caller keys win; otherwise text containing "Value" yields displayValue then value, and
     * anything else yields no keys.
     */
    private fun getValueTypeKeys(display: String, customKeyList: List<String> = emptyList()) =
        when {
            customKeyList.isNotEmpty() -> customKeyList
            else -> if (display.contains("Value")) listOf("displayValue", "value") else customKeyList
        }

    fun getValueForFieldAPI(fieldApi: String): Any? {
        // Split the fieldApi by ".", e.g. "a.b.value" -> a -> b -> value
        val fieldApiParts = fieldApi.split(".")
        var currentData: Any? = fields.takeIf { it.isNotEmpty() } ?: return null

        for (part in fieldApiParts) {
            // For example, with "Account.Name", Account's value is a map, so the walk descends
            // into its fields, and then Name's value "Acme" is returned. A missing part returns
            // null at once.
            currentData = when (val current = getValue(part, currentData as Map<String, Any>)) {
                // Descend into the nested fields; keep the current level if there are none
                is Map<*, *> -> current[FIELDS] as? Map<String, Any> ?: currentData
                else -> return current
            }
        }

        return null // Reached when the last part still resolves to a map
    }

    fun getValueForNodeLabel(fieldLabel: String, customKeyList: List<String> = emptyList()): String? {
        return when (val value = nodeData[fieldLabel]) {
            null -> null
            else -> {
                fields[fieldLabel]?.let { display ->
                    val keys = getValueTypeKeys(display.toString(), customKeyList)
                    // JsonNull is checked before JsonPrimitive because it is one too, with content
                    // "null". For an object, the first key holding a string primitive wins, and an
                    // empty key list gives null.
                    when (value) {
                        is JsonNull -> null
                        is JsonPrimitive -> value.content
                        is JsonObject -> keys.find { (value[it] as? JsonPrimitive)?.isString == true }
                            ?.let { key -> (value[key] as JsonPrimitive).content }

                        else -> null
                    }
                }
            }
        }
    }

    companion object {
        const val FIELDS = "fields"
        const val VALUE = "value"
        const val NO_DATA = "No Data"
        /**
         * Placeholder record with every identifying string set to NO_DATA.
         */
        val DEFAULT = RecordRepresentation(
            recordId = NO_DATA,
            objectType = NO_DATA,
            objectLabel = NO_DATA,
            fields = emptyMap(),
        )
    }
}
