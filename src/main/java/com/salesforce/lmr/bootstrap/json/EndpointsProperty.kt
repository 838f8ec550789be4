/*
 * Holds endpoint URIs keyed by Endpoint plus optional modifier pairs, read by fromJson and written
 * by toJson. Null modifiers give an empty query string, while an empty map gives just "?".
 */
package com.salesforce.lmr.bootstrap.json

import com.salesforce.lmr.module.json.Endpoint
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

@Serializable
data class EndpointsProperty(
        val uris: Map<Endpoint, String>,
        val modifiers: Map<String, String>? = null) {
    /**
     * Falls back to an empty string, not null, when no mapping entry exists.
     */
    val mappingEndpoint: String
        get() = uris[Endpoint.mapping] ?: ""
    /**
     * Returns the modifiers as "key=value" query parameters joined by "&", with a leading "?".
     */
    val modifiersQueryParameters: String
        get() = modifiers?.map { "${it.key}=${it.value}" }
                ?.joinToString(prefix = "?", separator = "&") ?: ""

    fun toJson(): String = Json.encodeToString(this)

    companion object {
        // Decoding skips unknown keys, but toJson encodes with the default Json instance.
        private val json = Json { ignoreUnknownKeys = true }

        fun fromJson(endpointsProperty: String): EndpointsProperty =
                json.decodeFromString(endpointsProperty)
    }
}
