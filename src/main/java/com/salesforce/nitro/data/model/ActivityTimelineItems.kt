/*
 * Holds an optional list of timeline items for one timeline section.
 */
package com.salesforce.nitro.data.model

@Suppress("SpellCheckingInspection")
data class ActivityTimelineItems(
    val activityTimelineItems: List<TimelineItem>?
)
