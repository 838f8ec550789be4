package com.salesforce.nimbus.plugins.lds.drafts

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * What happened to the draft queue when its change listener is called. Each type encodes as its
 * lowercase SerialName (the event name without "Item").
 */
@Serializable
enum class DraftQueueOperationType {
    @SerialName("added")
    ItemAdded,

    @SerialName("started")
    ItemStarted,

    @SerialName("stopped")
    ItemStopped,

    @SerialName("updated")
    ItemUpdated,

    @SerialName("completed")
    ItemCompleted,

    @SerialName("failed")
    ItemFailed,

    @SerialName("deleted")
    ItemDeleted
}
