/*
 * Serializable pairing of a related list reference with its count.
 */
package com.salesforce.android.salescloudmobile.model

import kotlinx.serialization.Serializable

@Serializable
data class RelatedListCountSuccess(
    val listReference: RelatedListReference,
    val count: Int,
)
