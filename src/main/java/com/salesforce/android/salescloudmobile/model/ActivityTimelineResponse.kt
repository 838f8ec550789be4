package com.salesforce.android.salescloudmobile.model

import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * One page of a record's activity timeline: the paged items with their counts and source
 * statuses, the token of the next page, and the static items and metadata, which the app only
 * carries from page to page.
 */
@IgnoreForGeneratedCodeCoverage
@Serializable
data class ActivityTimelineResponse(
    val staticItems: JsonElement? = null,
    val pagedItems: ActivityTimelineItemsAndStatus? = null,
    val nextPageToken: String? = null,
    val metadata: JsonElement? = null,
)
