package com.salesforce.nimbus.plugins.lds.drafts

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The state of the draft queue as the data service reports it. Each state encodes as its lowercase
 * SerialName.
 */
@Serializable
enum class DraftQueueState {
    @SerialName("started")
    Started,

    @SerialName("stopped")
    Stopped,

    @SerialName("error")
    Error,

    @SerialName("waiting")
    Waiting
}
