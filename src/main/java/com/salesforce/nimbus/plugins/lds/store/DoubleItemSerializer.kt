package com.salesforce.nimbus.plugins.lds.store

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Reads the primitive's text content and parses it as a double, so non-numeric content throws
 * NumberFormatException; writes a plain double.
 */
internal object DoubleItemSerializer: KSerializer<DoubleItem> {
    override val descriptor: SerialDescriptor = getItemDescriptor(this)
    override fun deserialize(decoder: Decoder): DoubleItem =
        DoubleItem(
            decoder.getDecodePrimitive().content.toDouble()
        )

    override fun serialize(encoder: Encoder, value: DoubleItem) {
        encoder.encodeDouble(value.value)
    }
}
