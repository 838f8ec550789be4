/*
 * Holds one record's display text, ids, server modstamp, priming flag and pending draft items as a
 * kotlinx-serializable value.
 */
package com.salesforce.briefcase.data.model

import com.salesforce.nimbus.plugins.lds.drafts.DraftQueueItem
import kotlinx.serialization.Serializable

/**
 * Decoding may omit any defaulted field; draftTimeStamp then becomes 0 and draftQueueItem an empty
 * list.
 */
@Serializable
data class OfflineRecord(
    val title: String,
    val subtitle: String,
    val objectType: String,
    val recordId: String,
    val systemModstamp: String,
    val largeIconUrl: String? = null,
    val color: Int? = null,
    val isPrimed: Boolean = false,
    val draftTimeStamp: Long = 0,
    val draftQueueItem: List<DraftQueueItem> = arrayListOf(),
    val objectLabel: String? = null
)
