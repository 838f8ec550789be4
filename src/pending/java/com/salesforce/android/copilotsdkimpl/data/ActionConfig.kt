/*
 * Serializable action with a definition, metadata and free-form attributes, plus helpers that fill
 * in attribute placeholders from a bots message. resolveAttributes walks a map recursively and
 * sends each string through resolveAttribute, which swaps a {!$attrs...} placeholder for a
 * primitive taken from the first resource message's data. updateToggleableActions edits a set held
 * in the companion according to feature flags.
 */
package com.salesforce.android.copilotsdkimpl.data

import bots.AnyMapSerializer
import com.salesforce.android.copilotsdk.conversationservice.data.BotsMessage
import com.salesforce.android.copilotsdkimpl.CopilotSessionClient
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive

@Serializable
data class ActionConfig(
    val definition: String,
    val metadata: ActionMetadata,
    @Serializable(with = AnyMapSerializer::class)
    val attributes: Map<String, Any?>,
) {
    companion object {
        /**
         * Matches a {!$attrs.a.b} placeholder; the repeated group keeps only its last segment, so
         * {!$attrs.record.name} captures "name".
         */
        private val ATTRIBUTE_PATTERN = """\{!\${'$'}attrs(?:\.([^.}]+))+\}""".toRegex()
        /**
         * Shared by every caller; updateToggleableActions adds and removes entries in place rather
         * than building a new set.
         */
        val toggleableActions = mutableSetOf<String>()
        private val VIEW_MORE_ACTIONS =
            listOf(
                "lightning/viewMoreRecordsAction",
                "lightning/componentAction",
            )
        private val NAVIGATION_ACTIONS =
            listOf(
                "lightning/copilotQuickAction",
                "lightning/navigationAction",
            )

        // Resolves an attribute reference against the data of the message's first resource.
        fun resolveAttribute(
            message: BotsMessage,
            attribute: String,
        ): JsonPrimitive {
            val matchResult = ATTRIBUTE_PATTERN.find(attribute)
            if (matchResult != null) {
                val attributeName = matchResult.destructured.component1()
                @Suppress("UNCHECKED_CAST")
                val resolvedAttribute = (message.resourceTypeMessages?.firstOrNull()?.data as? Map<String, JsonElement>)?.get(attributeName)
                // Values that are absent or not primitives fall back to the input text, so an
                // unresolved placeholder passes through unchanged.
                return resolvedAttribute as? JsonPrimitive ?: JsonPrimitive(attribute)
            } else {
                return JsonPrimitive(attribute)
            }
        }

        fun resolveAttributes(
            message: BotsMessage,
            map: Map<String, Any?>,
        ): MutableMap<String, Any?> {
            val resolvedMap = mutableMapOf<String, Any?>()
            for ((key, value) in map.entries) {
                val resolved =
                    if (value is String) {
                        resolveAttribute(message, value)
                    } else if (value is JsonPrimitive && value.isString) {
                        resolveAttribute(message, value.content)
                    } else if (value is Map<*, *>) {
                        // Nested maps resolve recursively into new maps; lists and other values
                        // are returned as they are.
                        @Suppress("UNCHECKED_CAST")
                        resolveAttributes(message, value as Map<String, Any?>)
                    } else {
                        value
                    }
                resolvedMap[key] = resolved
            }
            return resolvedMap
        }

        /**
         * Returns the toggleable Actions based on feature toggles.
         */
        fun updateToggleableActions(): MutableSet<String> {
            // Each flag adds or removes its whole group, so a later call after a flag changes
            // brings the set back in line.
            if (CopilotSessionClient.featureFlags.viewMoreActionsEnabled) {
                toggleableActions.addAll(VIEW_MORE_ACTIONS)
            } else {
                toggleableActions.removeAll(VIEW_MORE_ACTIONS)
            }
            if (CopilotSessionClient.featureFlags.navigationActionsEnabled) {
                toggleableActions.addAll(NAVIGATION_ACTIONS)
            } else {
                toggleableActions.removeAll(NAVIGATION_ACTIONS)
            }
            return toggleableActions
        }
    }

    /**
     * Returns null unless componentRef is a map whose "definition" entry is a JsonPrimitive.
     */
    fun getComponentDefinition(): String? =
        ((attributes["componentRef"] as? Map<*, *>)?.get("definition") as? JsonPrimitive)?.content
}
