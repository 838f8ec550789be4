/*
 * Converts a Long of epoch milliseconds to and from an ISO-8601 instant string, so dates are
 * serialized as text. Deserializing never throws, and any failure yields 0.
 */
package com.salesforce.security.core.model

import java.time.Instant
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import logging.logDebug
import app.text.SecurityUtils

internal object DateSafetySerializer : KSerializer<Long> {
    /**
     * The kind is STRING because the encoded form is text, for example 0 is written as
     * "1970-01-01T00:00:00Z".
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("SafetyDate", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: Long) {
        val time = Instant.ofEpochMilli(value).toString()
        encoder.encodeString(time)
    }

    override fun deserialize(decoder: Decoder): Long {
        val epoch = try {
            val theDate = Instant.parse(decoder.decodeString())
            // These logs only compare server and device time and don't affect the returned value.
            logDebug("Date from server is ${theDate.toEpochMilli()}")
            logDebug("Date from device is ${SecurityUtils.currentTimeMillis()}")
            logDebug("Expires is later: ${theDate.isAfter(Instant.ofEpochMilli(SecurityUtils.currentTimeMillis()))}")
            // Instant.from returns the same instant, so this is theDate's millis, for example
            // "1970-01-01T00:00:01Z" gives 1000.
            Instant.from(theDate).toEpochMilli()
        } catch (exception: Throwable) {
            0L
        }
        return epoch
    }
}
