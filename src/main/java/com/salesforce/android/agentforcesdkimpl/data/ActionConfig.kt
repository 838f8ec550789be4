/*
 * Holds a serializable action configuration whose attributes map is read through a custom JSON
 * serializer, plus shared helpers. refreshActionTypes rebuilds one shared set of enabled action
 * type strings from two session config flags. resolveAttributes walks an attributes map and
 * replaces {!$attrs...} template strings with values taken from the message's first resource type
 * message.
 */
package com.salesforce.android.agentforcesdkimpl.data

import app.model3.JsonObjectMapSerializer
import com.salesforce.android.agentforcesdkimpl.IxnolioSessionClient
import com.salesforce.android.agentforceservice.conversationservice.data.BotsMessage
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive

@Serializable
data class ActionConfig(
    val definition: String,
    val metadata: ActionMetadata,
    @Serializable(with = JsonObjectMapSerializer::class)
    val attributes: Map<String, Any?>,
) {
    /**
     * Reads attributes["componentRef"]["definition"] and returns its content only when it is a
     * JsonPrimitive. Any missing or differently typed level gives null.
     */
    val componentDefinition: String?
        get() = (attributes["componentRef"] as? Map<String, Any?>)?.get("definition")?.let { (it as? JsonPrimitive)?.content }


    companion object {
        /**
         * Shared and mutated in place. The linked set keeps insertion order and ignores an action
         * type that is added again.
         */
        private val activeActionTypes = linkedSetOf<String>()
        private val componentActionTypes = listOf(
            "lightning/viewMoreRecordsAction",
            "lightning/componentAction",
        )
        private val copilotActionTypes = listOf(
            "lightning/copilotQuickAction",
            "lightning/navigationAction"
        )

        /**
         * Needs at least one dotted segment, and the group keeps its last repetition:
         * "{!$attrs.recordId}" captures "recordId", while "{!$attrs.a.b}" captures "b".
         */
        val attrsPattern = Regex("""\{!\${'$'}attrs(?:\.([^.}]+))+\}""")
        fun refreshActionTypes(): LinkedHashSet<String> {
            // Each flag adds or removes its whole group, so calling this again after a config
            // change brings the set in line with the current flags.
            if (IxnolioSessionClient.contextConfig.enableCopyAndViewMoreFollowUpAction) {
                activeActionTypes += componentActionTypes
            } else {
                activeActionTypes -= componentActionTypes
            }

            if (IxnolioSessionClient.contextConfig.enableNavAndQuickFollowUpAction) {
                activeActionTypes += copilotActionTypes
            } else {
                activeActionTypes -= copilotActionTypes
            }

            // Returns the shared set itself, so a caller's reference reflects later refreshes.
            return activeActionTypes
        }

        /**
         * Only the first match counts, and a match anywhere replaces the whole string, so "Id:
         * {!$attrs.recordId}" becomes the looked-up value alone. The original string is kept when
         * there is no match, no map context, or no primitive under the key.
         */
        private fun resolveAttribute(message: BotsMessage, value: String): JsonPrimitive {
            val match = attrsPattern.find(value)
            val context = message.resourceTypeMessages?.firstOrNull()?.value as? Map<String, JsonElement>

            return if (match != null) {
                val (segment) = match.destructured
                (context?.get(segment) as? JsonPrimitive) ?: JsonPrimitive(value)
            } else {
                JsonPrimitive(value)
            }
        }

        /**
         * Recurses into nested maps and builds a fresh LinkedHashMap that keeps the input's key
         * order. Strings and string primitives come back as JsonPrimitive, and all other values,
         * lists included, pass through unchanged.
         */
        fun resolveAttributes(message: BotsMessage, attributes: Map<String, Any?>): LinkedHashMap<String, Any?> {
            val resolved = LinkedHashMap<String, Any?>()
            attributes.forEach { (key, value) ->
                val resolvedValue = when (value) {
                    is String -> resolveAttribute(message, value)
                    is JsonPrimitive if (value.isString) -> resolveAttribute(message, value.content)
                    is Map<*, *> -> resolveAttributes(
                        message,
                        value as Map<String, Any?>
                    )

                    else -> value
                }
                resolved[key] = resolvedValue
            }
            return resolved
        }
    }
}
