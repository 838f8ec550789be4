/*
 * Serializable list of related-list summaries for the parent object named by parentObjectApiName.
 */
package com.salesforce.android.salescloudmobile.model

import kotlinx.serialization.Serializable

@Serializable
data class RelatedListSummaryCollection(
    val parentObjectApiName: String,
    val relatedLists: List<RelatedListSummary>
)
