/*
 * Serializable status, header map and nullable body; absent headers decode as an empty map.
 */
package com.salesforce.nimbus.plugins.lds.network

import kotlinx.serialization.Serializable

@Serializable
public data class Response(
    val status: Int,
    val headers: Map<String, String> = emptyMap(),
    val body: String?
)
