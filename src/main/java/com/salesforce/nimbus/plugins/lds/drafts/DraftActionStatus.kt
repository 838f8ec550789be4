/*
 * Lists the states a draft action can be in, each read and written by kotlinx.serialization as its
 * lowercase SerialName string.
 */
package com.salesforce.nimbus.plugins.lds.drafts

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class DraftActionStatus {
    @SerialName("pending")
    Pending,

    @SerialName("uploading")
    Uploading,

    @SerialName("error")
    Error,

    @SerialName("completed")
    Completed
}
