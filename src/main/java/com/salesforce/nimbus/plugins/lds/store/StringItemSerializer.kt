/*
 * Converts StringItem to and from a bare JSON string, writing the wrapped value and reading back
 * the content of a JSON primitive.
 */
package com.salesforce.nimbus.plugins.lds.store

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * A [KSerializer] that serializes [StringItem]s.
 */
object StringItemSerializer : KSerializer<StringItem> {
    override val descriptor: SerialDescriptor = getItemDescriptor(StringItemSerializer)

    /**
     * Works only with a JSON decoder; any other decoder fails the cast in getDecodePrimitive.
     */
    override fun deserialize(decoder: Decoder) =
        StringItem(decoder.getDecodePrimitive().content)

    override fun serialize(encoder: Encoder, value: StringItem) {
        encoder.encodeString(value.value)
    }
}
