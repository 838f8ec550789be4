package com.salesforce.devsupport

import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Serializable()
data class LogMessage(
    @Serializable(with = DateSerializer::class) val date: Date,
    val level: LogLevel,
    val subSystem: ModuleType2,
    val category: CacheCategory,
    val message: String
) {
    fun computeTag(): String {
        // Unspecified subsystem or category is omitted, e.g. subsystem "x" with an unspecified
        // category gives "⚡️[LSDK-x]".
        val p1 = if (subSystem == ModuleType2.unspecified) {
            ""
        } else {
            "-${subSystem}"
        }

        val p2 = if (category == CacheCategory.unspecified) {
            ""
        } else {
            "-${category}"
        }

        return "\u26a1\ufe0f[LSDK${p1}]$p2"
    }

    fun toJson(): String {
        // Serialization of the Date field relies on a serializer that this class does not declare.
        return Json.encodeToString(this)
    }

    companion object {
        /**
         * SimpleDateFormat is not thread-safe, and this one instance is shared.
         */
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US)

        fun fromJson(logMessageJson: String): LogMessage = Json.decodeFromString<LogMessage>(logMessageJson)
    }
}
