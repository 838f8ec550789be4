/*
 * Reads Item values for non-JSON formats by trying primitive decodes in a fixed order, and writes
 * them by the runtime type of the item's value.
 */
package com.salesforce.nimbus.plugins.lds.store

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object PrimitiveItemSerializer: KSerializer<Item> {
    override val descriptor: SerialDescriptor = getItemDescriptor(
        PrimitiveItemSerializer
    )

    /**
     * The order is string, then double, then null. A failed attempt moves on to the next one, and
     * if all three fail the unsupported-item error is thrown.
     */
    override fun deserialize(decoder: Decoder): Item {
        return tryItem(decoder, Decoder::decodeString)
            ?: tryItem(decoder, Decoder::decodeDouble)
            ?: tryItem(decoder, Decoder::decodeNull)
            ?: throw getUnsupportedItemException()
    }

    override fun serialize(encoder: Encoder, value: Item) {
        when (val valueSafe = value.value) {
            null -> encoder.encodeNull()
            is String -> encoder.encodeString(valueSafe)
            is Number -> encoder.encodeDouble(valueSafe.toDouble())
            else -> throw getUnsupportedItemException()
        }
    }

    private fun tryItem(
        decoder: Decoder,
        block: Decoder.() -> Any?
    ): Item? {
        return try {
            Item.from(decoder.block())
        } catch (e: Exception) {
            null
        }
    }
}
