package com.salesforce.nimbus.plugins.lds.adapter

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive

/**
 * An error reported by the data layer's JavaScript adapters. [LdsErrorSerializer] reads and
 * writes it as the adapters send it, with its [errorType] beside the fields of its kind.
 */
@Serializable
sealed class LdsError {
    abstract val errorType: LdsErrorType

    /**
     * A failed fetch: the server's response as the adapter saw it.
     */
    @Serializable
    data class FetchResponseError(
        val status: Int?,
        val statusText: String?,
        val ok: Boolean?,
        val body: JsonElement,
        val headers: Map<String, String>?
    ) : LdsError() {
        override val errorType: LdsErrorType
            get() = LdsErrorType.FETCH_RESPONSE
    }

    /**
     * An error of a GraphQL response.
     */
    @Serializable
    data class GraphQLError(
        val extensions: Map<String, String> = mapOf(),
        val locations: List<GqlErrorLocation> = listOf(),
        val message: String? = null,
        val paths: List<JsonPrimitive> = listOf()
    ) : LdsError() {
        override val errorType: LdsErrorType
            get() = LdsErrorType.GRAPHQL_ERROR
    }

    /**
     * The network adapter could not make the request.
     */
    @Serializable
    data class NetworkAdapterError(val message: String?) : LdsError() {
        override val errorType: LdsErrorType
            get() = LdsErrorType.NETWORK_ADAPTER_ERROR
    }

    /**
     * An adapter failed; [error] lists what it reported.
     */
    @Serializable
    data class AdapterError(val error: List<GraphQLError>?) : LdsError() {
        override val errorType: LdsErrorType
            get() = LdsErrorType.ADAPTER_ERROR
    }

    /**
     * Any other error, kept as its message and raw body.
     */
    @Serializable
    data class LdsWireError(val message: String?, val body: JsonElement? = null) : LdsError() {
        override val errorType: LdsErrorType
            get() = LdsErrorType.UNKNOWN_ERROR
    }
}
