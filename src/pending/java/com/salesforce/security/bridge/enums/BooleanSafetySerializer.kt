package com.salesforce.security.bridge.enums

import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Lenient Boolean serializer: bad input never fails the enclosing object.
 */
object BooleanSafetySerializer : KSerializer<Boolean> {

    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        "SafetyBoolean",
        PrimitiveKind.BOOLEAN
    )

    override fun serialize(encoder: Encoder, value: Boolean) {
        encoder.encodeBoolean(value)
    }

    // Values that cannot be decoded fall back to false
    @Suppress("SwallowedException")
    override fun deserialize(decoder: Decoder): Boolean {
        // Catches Throwable, so any decoding failure, including a type mismatch, yields false
        // rather than propagating.
        return try {
            decoder.decodeBoolean()
        } catch (e: Throwable) {
            false
        }
    }

}
