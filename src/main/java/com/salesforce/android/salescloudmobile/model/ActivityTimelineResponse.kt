package com.salesforce.android.salescloudmobile.model

import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

/**
 * One page of a record's activity timeline: the paged items with their counts and source
 * statuses (the closed activities), the token of the next page, the static items (the open
 * activities, the same on every page) and the metadata, which the app only carries along.
 */
@IgnoreForGeneratedCodeCoverage
@Serializable
data class ActivityTimelineResponse(
    val staticItems: JsonElement? = null,
    val pagedItems: ActivityTimelineItemsAndStatus? = null,
    val nextPageToken: String? = null,
    val metadata: JsonElement? = null,
) {
    /**
     * The open (upcoming and overdue) activities: the static items, which stand above the paged
     * history on every page; empty when the page has none.
     */
    val open: ActivityTimelineItemsAndStatus
        get() = staticItems?.let {
            Json { ignoreUnknownKeys = true }.decodeFromJsonElement(ActivityTimelineItemsAndStatus.serializer(), it)
        } ?: ActivityTimelineItemsAndStatus(emptyList(), 0, emptyList(), 0, 0)

    /** The closed (past) activities: the paged items; empty when the page has none. */
    val closed: ActivityTimelineItemsAndStatus
        get() = pagedItems ?: ActivityTimelineItemsAndStatus(emptyList(), 0, emptyList(), 0, 0)
}
