package com.salesforce.lmr.observability

import dp.c_2
import kotlinx.serialization.Serializable

@Serializable
data class LogMessage(
    var schema: String,
    var message: String,
    var logMeta: LogMeta
) {

    fun toJson(): String {
        // The generated serializer() exists only because of the @Serializable annotation.
        return c_2.d.encodeToString(serializer(), this)
    }
}
