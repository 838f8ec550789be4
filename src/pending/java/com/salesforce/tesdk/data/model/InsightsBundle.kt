package com.salesforce.tesdk.data.model

import app.runtime.JsonMapper
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper

/**
 * Group type strings matched exactly and case-sensitively against each group's type.
 */
private const val GROUP_TYPE_ANCHOR = "anchor"
private const val GROUP_TYPE_BAN = "ban"
private const val GROUP_TYPE_BREAKDOWN = "breakdown"

/**
 * Generic models for deserializing the insights bundle response.
 *
 * @property insightGroups The groups of insights in the bundle.
 */
class InsightsBundle private constructor(
    val insightGroups: List<InsightGroup>,
) {
    /**
     * The node that this was created from.
     */
    @JsonIgnore
    lateinit var node: JsonNode

    /**
     * The group of insights of type [GROUP_TYPE_BAN], if any.
     */
    val banGroup: InsightGroup? by lazy {
        // Lazy, so the lookup runs once; insightGroups is a read-only val, so the cached result
        // stays valid.
        getGroupBy(type = GROUP_TYPE_BAN)
    }

    /**
     * The group of insights of type [GROUP_TYPE_ANCHOR], if any.
     */
    val anchorGroup: InsightGroup? by lazy {
        getGroupBy(type = GROUP_TYPE_ANCHOR)
    }

    /**
     * The group of insights of type [GROUP_TYPE_BREAKDOWN], if any.
     */
    val breakdownGroup: InsightGroup? by lazy {
        getGroupBy(type = GROUP_TYPE_BREAKDOWN)
    }

    /**
     * With duplicate types, only the first matching group is returned; null when none matches or
     * the list is empty.
     */
    private fun getGroupBy(type: String): InsightGroup? = insightGroups.firstOrNull { group -> group.type == type }

    companion object {
        /**
         * Create [InsightsBundle] from a JSON node.
         *
         * @param node The JSON node to map.
         * @return The mapped insights bundle.
         */
        fun fromJson(node: JsonNode): InsightsBundle {
            // Deserializes through the shared mapper so the private constructor is reached with
            // its usual configuration.
            val objectMapper: ObjectMapper = JsonMapper.instance
            return objectMapper
                .readValue(
                    objectMapper.treeAsTokens(node),
                    object : TypeReference<InsightsBundle>() {},
                ).apply {
                    // node is lateinit and not part of the JSON, so it must be set here; reading
                    // it on an instance built elsewhere throws.
                    this.node = node
                }
        }
    }
}
