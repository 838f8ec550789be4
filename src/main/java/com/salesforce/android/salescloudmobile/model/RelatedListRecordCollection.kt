/*
 * Serializable holder pairing a record count with the related list's UIAPIRecord entries.
 */
package com.salesforce.android.salescloudmobile.model

import com.salesforce.mobilecustomization.components.data.models.UIAPIRecord
import kotlinx.serialization.Serializable

@Serializable
data class RelatedListRecordCollection(
    val count: Int,
    val records: List<UIAPIRecord>
)
