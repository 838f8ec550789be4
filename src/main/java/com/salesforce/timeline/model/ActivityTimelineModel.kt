/*
 * Past and next timeline sections for a parent id and page key, all nullable.
 */
package com.salesforce.timeline.model

data class ActivityTimelineModel(
        val parentId: String?,
        val pageKey: String?,
        val pastActivityTimelineItems: ActivityTimelineItems?,
        val nextActivityTimelineItems: ActivityTimelineItems?
)
