/*
 * Pairs a parent id and page key with past and next timeline items, all nullable.
 */
package com.salesforce.nitro.data.model

@Suppress("SpellCheckingInspection")
data class ActivityTimelineModel(
    val parentId: String?,
    val pageKey: String?,
    val pastActivityTimelineItems: ActivityTimelineItems?,
    val nextActivityTimelineItems: ActivityTimelineItems?
)
