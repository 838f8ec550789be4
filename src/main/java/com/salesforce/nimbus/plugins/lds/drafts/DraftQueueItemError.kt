package com.salesforce.nimbus.plugins.lds.drafts

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject

/**
 * The server's answer to a draft action that failed: the HTTP status, its text, and the response
 * body as text.
 */
@Serializable
data class DraftQueueItemError(
    val status: Int = 0,
    val statusText: String? = null,
    val bodyString: String? = null,
) {
    /**
     * The body read as a JSON array of objects (one per sub-request of the action); null without
     * a body. Throws when the body is no such array.
     */
    val body: List<JsonObject>?
        get() = bodyString?.let { text -> Json.parseToJsonElement(text).jsonArray.map { it.jsonObject } }
}
