/*
 * Serializes Item values by delegating on the format: JSON encoders and decoders go to
 * JsonItemDeserializerSelector, which works from the parsed element, and every other format goes
 * to PrimitiveItemSerializer.
 */
package com.salesforce.nimbus.plugins.lds.store

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder

internal object ItemSerializer: KSerializer<Item> {
    override val descriptor: SerialDescriptor = getItemDescriptor(
        ItemSerializer
    )

    // JSON formats pick the serializer from the element; others try each primitive in turn.
    override fun deserialize(decoder: Decoder): Item {
        return (if (decoder is JsonDecoder) JsonItemDeserializerSelector else PrimitiveItemSerializer)
            .deserialize(decoder)
    }

    /**
     * Writing uses the same split by encoder kind as reading.
     */
    override fun serialize(encoder: Encoder, value: Item) {
        (if (encoder is JsonEncoder) JsonItemDeserializerSelector else PrimitiveItemSerializer)
            .serialize(encoder, value)
    }
}
