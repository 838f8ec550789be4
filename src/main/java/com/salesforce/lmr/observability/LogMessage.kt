/*
 * Holds a log record of schema, message and LogMeta, and renders it as JSON text.
 */
package com.salesforce.lmr.observability

import kotlinx.serialization.json.Json
import kotlinx.serialization.Serializable

@Serializable
data class LogMessage(
    var schema: String,
    var message: String,
    var logMeta: LogMeta
) {

    fun toJson(): String {
        // Uses default Json settings, so LogMeta must itself be @Serializable.
        return Json.encodeToString(serializer(), this)
    }
}
