/*
 * Enumerates error categories; each constant's serialized name matches the string it stores in
 * value.
 */
package com.salesforce.nimbus.plugins.lds.adapter

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Enum representing error types.
 */
@Serializable
enum class LdsErrorType(val value: String) {
    @SerialName("fetchResponse") FETCH_RESPONSE("fetchResponse"),
    @SerialName("graphqlError") GRAPHQL_ERROR("graphqlError"),
    @SerialName("networkAdapterError") NETWORK_ADAPTER_ERROR("networkAdapterError"),
    /**
     * The serialized name unknown differs from the constant name UNKNOWN_ERROR.
     */
    @SerialName("unknown") UNKNOWN_ERROR("unknown"),
    @SerialName("adapterError") ADAPTER_ERROR("adapterError");
}
