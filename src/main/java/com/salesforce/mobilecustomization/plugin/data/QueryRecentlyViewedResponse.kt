/*
 * Deserializes a recently-viewed query response into its list of records.
 */
package com.salesforce.mobilecustomization.plugin.data

import kotlinx.serialization.Serializable

@Serializable
internal data class QueryRecentlyViewedResponse(
    val records: List<RecentlyViewedRecord>
)
