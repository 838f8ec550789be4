/*
 * Handles the null Item: reading consumes nothing from the decoder and returns the NullItem
 * object, and writing emits a null.
 */
package com.salesforce.nimbus.plugins.lds.store

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object NullItemSerializer: KSerializer<NullItem> {
    override val descriptor: SerialDescriptor = getItemDescriptor(
        NullItemSerializer
    )
    override fun deserialize(decoder: Decoder): NullItem {
        return NullItem
    }

    override fun serialize(encoder: Encoder, value: NullItem) {
        encoder.encodeNull()
    }

}
