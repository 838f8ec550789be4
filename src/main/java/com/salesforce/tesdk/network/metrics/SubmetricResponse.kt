/*
 * Describes a submetric's id, description, filters and time range, and lets callers rebuild one
 * from a time range filter JSON node.
 */
package com.salesforce.tesdk.network.metrics

import com.fasterxml.jackson.databind.JsonNode

interface SubmetricResponse {
    val id: String
    val description: String?
    val filters: List<SemanticFilter>
    val timeRange: SubmetricTimeRange
    val followedTimeRange: JsonNode
    fun copyWithTimeRange(timeRangeFilter: JsonNode) : SubmetricResponse
}
