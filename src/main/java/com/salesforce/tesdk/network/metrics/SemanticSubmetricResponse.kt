/*
 * Holds one saved submetric: its metadata, its filters and filter logic, its time range, and the
 * semantic metric it is built on, exposed through SubmetricResponse. copyWithTimeRange returns a
 * new instance tagged with a followed time range and leaves the receiver unchanged.
 */
package com.salesforce.tesdk.network.metrics

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.NullNode

data class SemanticSubmetricResponse(val apiName: String,
                                     val createdBy: String,
                                     val createdDate: String,
                                     override val description: String?,
                                     override val id: String,
                                     val label: String,
                                     val lastModifiedBy: String?,
                                     val lastModifiedDate: String?,
                                     val modelId: String,
                                     val filterLogic: String?,
                                     override val filters: List<SemanticFilter>,
                                     override val timeRange: SubmetricTimeRange,
                                     val semanticMetric: SemanticMetricResponse
): SubmetricResponse {
    // Set by copyWithTimeRange; not part of equals, hashCode or toString
    override var followedTimeRange: JsonNode = NullNode.getInstance()

    override fun copyWithTimeRange(timeRangeFilter: JsonNode): SemanticSubmetricResponse {
        // A data-class copy carries only constructor properties, so the new instance starts with
        // NullNode here. The copy is shallow, so filters, timeRange and semanticMetric are shared
        // with the receiver.
        val response = copy()
        response.followedTimeRange = timeRangeFilter
        return response
    }
}
