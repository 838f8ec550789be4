package com.salesforce.featureflagsdk.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull

/**
 * A data source that binds to a flag name
 */
@Serializable
data class DataSource(val name: String, val keyPath: String, var value: Boolean? = null) {
    /**
     * A display-oriented description.
     *
     * @return a description showing name binding
     */
    fun displayDescription(): String {
        // A null value is shown as the text "null".
        return value?.let { "$name: $it" } ?: "$name: null"
    }

    /**
     * Walks keyPath components one level per call; returns null when a component is missing, not a
     * boolean, or not the last one.
     */
    private fun extractComponent(components: List<String>, jsonData: Map<String, JsonElement>): Boolean? {
        if (components.isNotEmpty()) {
            val value = jsonData[components[0]]
            if (value is JsonPrimitive) {
                // String primitives count only when exactly "true" or "false"; any other text
                // gives null.
                if (components.size == 1 && value.isString) {
                    if ("true".contentEquals(value.content)) {
                        return true
                    } else if ("false".contentEquals(value.content)) {
                        return false
                    }
                } else if (components.size == 1) {
                    return value.booleanOrNull
                }
            } else if (value is Map<*, *>) {
                // Copy before dropping the head so the caller's list stays unchanged.
                val newComponents = components.toMutableList()
                newComponents.removeFirst()

                @Suppress("UNCHECKED_CAST")
                return extractComponent(newComponents, value as Map<String, JsonElement>)
            }
        }

        return null
    }

    /**
     * Updates this object with this source mapping.
     *
     * @param data the source data from which to extract this object's value
     */
    fun updateWith(data: Map<String, JsonElement>) {
        // Example: "settings/beta" looks up "settings", then "beta" inside it.
        val components = keyPath.split("/")
        // A null result leaves the previous value in place rather than clearing it.
        extractComponent(components, data)?.let { value = it }
    }
}
