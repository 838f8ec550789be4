package com.salesforce.tesdk.data.model

import com.fasterxml.jackson.databind.JsonNode

/**
 * The insights specifications of a specific insight.
 *
 * @property node The JSON node representation.
 */
class InsightsSpec(
    val node: JsonNode,
) {
    /**
     * Whether this object is a valid [InsightsSpec] object.
     */
    val isValid: Boolean by lazy {
        // All four keys must be present; their values are not checked, so a null-valued key still
        // counts.
        node.has("type") && node.has("objects") && node.has("granularity") && node.has("vizHint")
    }

    companion object {
        /** The static form of [isValid]'s initializer, as ClientLazyInit kind 21 calls it. */
        @JvmStatic
        fun computeIsValid(spec: InsightsSpec): Boolean = spec.isValid
    }
}
