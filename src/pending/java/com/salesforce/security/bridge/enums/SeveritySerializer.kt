package com.salesforce.security.bridge.enums

import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Encodes levels by name; decoding ignores case and falls back to Default.
 */
object SeveritySerializer : KSerializer<SeverityLevel> {

    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        "SeverityLevel",
        PrimitiveKind.STRING
    )

    override fun serialize(encoder: Encoder, value: SeverityLevel) {
        encoder.encodeString(value.name)
    }

    // Unknown names fall back to Default
    override fun deserialize(decoder: Decoder): SeverityLevel {
        val type = decoder.decodeString()
        // For example, "WARN" and "warn" both decode to Warn, while "fatal" decodes to Default.
        return SeverityLevel.values().firstOrNull { level ->
            level.name.lowercase() == type.lowercase()
        } ?: SeverityLevel.Default
    }

}
