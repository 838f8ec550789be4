/*
 * Pairs a resource type with its source and encodes both as JSON.
 */
package com.salesforce.lmr.bootstrap.json

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
data class ResourceRef(val type: String, val src: String) {
    fun toJson(): String = Json.encodeToString(serializer(), this)
}
