/*
 * Serializable pairing of a parent object API name with its related-list entries.
 */
package com.salesforce.android.salescloudmobile.model

import kotlinx.serialization.Serializable

@Serializable
data class RelatedListInfoResponse(
    val parentObjectApiName: String,
    val relatedLists: List<RelatedListInfo>,
)
