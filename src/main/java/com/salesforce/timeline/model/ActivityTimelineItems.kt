/*
 * Wraps one possibly null list of timeline items.
 */
package com.salesforce.timeline.model

data class ActivityTimelineItems(
        val activityTimelineItems: List<TimelineItem>?
)
