/*
 * Names the kinds of draft action operation, each serialized by kotlinx.serialization as its
 * lowercase SerialName string.
 */
package com.salesforce.nimbus.plugins.lds.drafts

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class DraftActionOperationType {
    @SerialName("create")
    Create,

    @SerialName("update")
    Update,

    @SerialName("delete")
    Delete,

    @SerialName("custom")
    Custom
}
