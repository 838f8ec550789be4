/*
 * Holds a serializable record with its API name, id, record type id and field map, and reads a
 * field's display text from that map. A String field is returned as it is, and a map field gives
 * its displayValue or else its value.
 */
package com.salesforce.mobilecustomization.components.data.models

import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable
import app.instrumentation2.MapSerializer

@IgnoreForGeneratedCodeCoverage
@Serializable
data class UIAPIRecord(
    val apiName: String,
    val id: String,
    @Serializable(with = MapSerializer::class)
    val fields: Map<String, Any> = emptyMap(),
    val recordTypeId: String? = "",
) {
    companion object {
        private const val DISPLAY_VALUE = "displayValue"
        private const val VALUE = "value"
    }

    fun getDisplayValue(field: String?): String? {
        // For example, on a record with apiName Account, both "Account.Name" and "Name" look up
        // "Name", while "Contact.Name" looks up "Contact".
        field?.let { targetField ->
            val fields = targetField.split(".")

            // Settle for top level text fields only, any other type is not yet supported
            val target = if (fields[0] == apiName && fields.size > 1) fields[1] else fields[0]

            if (this.fields[target] is Map<*, *>) {
                // A missing or empty displayValue falls back to value through toString(), so a
                // missing value yields the text "null".
                return ((this.fields[target] as Map<*, *>)[DISPLAY_VALUE] as? String).let { maybeValue ->
                    if (maybeValue.isNullOrEmpty()) {
                        (this.fields[target] as Map<*, *>)[VALUE].toString()
                    } else maybeValue
                }
            } else if (this.fields[target] is String) {
                return this.fields[target] as String
            }
        }

        return null
    }
}
