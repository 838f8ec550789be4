/*
 * Holds a followed submetric read from JSON, with the key semanticMetricId stored as metricId, and
 * lets callers swap only its followed time range.
 */
package com.salesforce.tesdk.network.metrics

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.JsonNode

/**
 * Represents the response JSON of a followed submetric.
 */
data class FollowedSubmetricResponse(
    val createdBy: User,
    val createdDate: String,
    override val description: String?,
    val filterLogic: String?,
    override val filters: List<SemanticFilter>,
    override val id: String,
    val lastModifiedBy: User?,
    val lastModifiedDate: String?,
    val modelId: String,

    @JsonProperty("semanticMetricId")
    val metricId: String,

    override val timeRange: SubmetricTimeRange,
    override val followedTimeRange: JsonNode
) : SubmetricResponse{

    /**
     * Builds the result with the data class copy, so the receiver keeps its old followedTimeRange
     * and every other field carries over unchanged.
     */
    override fun copyWithTimeRange(timeRangeFilter: JsonNode): FollowedSubmetricResponse {
        return this.copy(
            followedTimeRange = timeRangeFilter
        )
    }
}
