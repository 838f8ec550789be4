/*
 * Error categories for NetworkError, each serialized as its lowercase SerialName rather than its
 * constant name.
 */
package com.salesforce.nimbus.plugins.lds.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class NetworkErrorType {
    @SerialName("timeout")
    TIMEOUT,
    @SerialName("unspecified")
    UNSPECIFIED
}
