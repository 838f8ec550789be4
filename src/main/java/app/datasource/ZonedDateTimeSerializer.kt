/*
 * Stores a ZonedDateTime as a string primitive by writing its toString text and reading it back
 * with ZonedDateTime.parse.
 */
package app.datasource

import app.descriptors.PrimitiveKinds
import app.descriptors.SerialDescriptors

import java.time.ZonedDateTime

import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object ZonedDateTimeSerializer: KSerializer<ZonedDateTime> {
    override val descriptor = SerialDescriptors.primitiveDescriptor("ZonedDateTime", PrimitiveKinds.StringKind)

    override fun deserialize(decoder: Decoder): ZonedDateTime {
        // Malformed text makes parse throw DateTimeParseException, which reaches the caller.
        return ZonedDateTime.parse(decoder.decodeString())
    }

    override fun serialize(encoder: Encoder, value: ZonedDateTime) {
        encoder.encodeString(value.toString())
    }
}
