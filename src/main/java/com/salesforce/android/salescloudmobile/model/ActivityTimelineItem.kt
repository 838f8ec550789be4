/*
 * Holds one serializable activity timeline entry: required id, type, differentiator and fields,
 * plus optional email, engagement, insight, sharing, thread, filtering and header details.
 */
package com.salesforce.android.salescloudmobile.model

import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable
import timeline.ActivityTimelineItemType

/**
 * Each detail property defaults to null, so serialized input may omit it; the first four
 * properties are required.
 */
@IgnoreForGeneratedCodeCoverage
@Serializable
data class ActivityTimelineItem(
    val id: String,
    val itemType: ActivityTimelineItemType,
    val differentiator: String,
    val fields: List<ActivityTimelineField>,
    val emailToEntityMap: Map<String, ActivityTimelineEmailInfoList>? = null,
    val engagementInfo: ActivityTimelineEngagementInfo? = null,
    val insightInfoList: List<ActivityTimelineInsightInfo>? = null,
    val sharingInfoList: List<ActivityTimelineSharingInfo>? = null,
    val threadInfo: ActivityTimelineThreadInfo? = null,
    val emailFiltering: ActivityTimelineEmailFiltering? = null,
    val emailHeaderInfo: ActivityTimelineEmailHeaderInfo? = null,
) {
    /** The item's record id, under the name ActivityTimelineViewModel reads it by. */
    val itemId: String get() = id

    /**
     * Returns the first field whose dataName equals fieldName exactly, or null when none matches.
     */
    fun findField(fieldName: String): ActivityTimelineField? {
        return fields.find { it.dataName == fieldName }
    }
}
