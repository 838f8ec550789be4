/*
 * Result discriminator that serializes as SUCCESS or FAILURE rather than the Kotlin constant
 * names.
 */
package com.salesforce.nimbus.plugins.lds.drafts

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class CustomActionResultType {
    @SerialName("SUCCESS")
    Success,

    @SerialName("FAILURE")
    Failure,
}
