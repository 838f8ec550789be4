package com.salesforce.security.core.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * The pinned certificates of a setting as a list; a value that cannot be read as one yields an
 * empty list, like the other setting values that fall back rather than fail the whole payload.
 */
internal object CertificateSerializer : KSerializer<List<Certificate>> {
    private val listSerializer = ListSerializer(Certificate.serializer())

    override val descriptor: SerialDescriptor = listSerializer.descriptor

    override fun serialize(encoder: Encoder, value: List<Certificate>) {
        encoder.encodeSerializableValue(listSerializer, value)
    }

    @Suppress("SwallowedException")
    override fun deserialize(decoder: Decoder): List<Certificate> {
        return try {
            decoder.decodeSerializableValue(listSerializer)
        } catch (e: Throwable) {
            emptyList()
        }
    }
}
