package com.salesforce.nimbus.plugins.lds.drafts

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One action of the draft queue: a change to a record (or a custom action) made while offline or
 * not yet sent, its status, and the error of its last upload.
 */
@Serializable
data class DraftQueueItem(
    val id: String,
    val targetId: String,
    val targetApiName: String? = null,
    @SerialName("status")
    val state: DraftActionStatus = DraftActionStatus.Pending,
    val operationType: DraftActionOperationType = DraftActionOperationType.Update,
    val error: DraftQueueItemError? = null,
    /** When the action was queued, in epoch milliseconds. */
    val timestamp: Long = 0,
    val metadata: Map<String, String> = emptyMap(),
)
