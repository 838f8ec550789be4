package com.salesforce.android.salescloudmobile.model

import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable

/**
 * Serializable data holder; duplicateRecordCount defaults to 0 when absent from input, while every
 * other field must be present to deserialize.
 */
@IgnoreForGeneratedCodeCoverage
@Serializable
data class ActivityTimelineItemsAndStatus(
    val activityTimelineItems: List<ActivityTimelineItem>,
    val recordCount: Int,
    val status: List<ActivityTimelineDataSourceStatus>,
    val duplicateRecordCount: Int = 0,
    val limit: Int
) {
    /** The items, under the name the activity timeline screen reads. */
    val items: List<ActivityTimelineItem> get() = activityTimelineItems

    /** The source statuses, under the name the activity timeline screen reads. */
    val statuses: List<ActivityTimelineDataSourceStatus> get() = status
}
