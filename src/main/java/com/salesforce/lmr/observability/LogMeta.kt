/*
 * Holds metadata for one log entry and encodes it to a JSON string with the kotlinx.serialization
 * generated serializer.
 */
package com.salesforce.lmr.observability

import com.salesforce.lmr.observability.interfaces.AppPayload
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
data class LogMeta(
    var sequence: Int = 0,
    var timestamp: Double = 0.0,
    var rootId: String? = null,
    val loggerAppName: String = "",
    var loggerName: String = "",
    var connectionType: String? = "",
    var appPayload: AppPayload? = null,
) {
    /**
     * The default Json instance leaves out properties still at their defaults, so a zero sequence
     * or a null rootId is omitted.
     */
    fun toJson(): String {
        return Json.encodeToString(serializer(), this)
    }
}
