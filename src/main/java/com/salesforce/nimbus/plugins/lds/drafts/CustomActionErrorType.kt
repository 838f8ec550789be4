/*
 * Categories of custom action errors, serialized as NETWORK_ERROR or CLIENT_ERROR instead of the
 * Kotlin constant names.
 */
package com.salesforce.nimbus.plugins.lds.drafts

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal enum class CustomActionErrorType {
    @SerialName("NETWORK_ERROR")
    NetworkError,

    @SerialName("CLIENT_ERROR")
    ClientError,
}
