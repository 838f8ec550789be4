/*
 * Decodes a JSON array of wrapper objects into a list of ObjectRepresentation by taking each
 * element's "result" member and decoding it with a lenient Json instance set up by
 * JsonConfigurator. Only decoding does anything; encoding writes nothing.
 */
package com.salesforce.mobilecustomization.components.data.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.jsonObject

internal object ObjectRepresentationListSerializer : KSerializer<List<ObjectRepresentation>> {

    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor(Map::class.simpleName.toString()) {}

    val json = Json(builderAction = JsonConfigurator)

    override fun deserialize(decoder: Decoder): List<ObjectRepresentation> {
        val records = mutableListOf<ObjectRepresentation>()
        // Both casts expect a JSON decoder whose top-level element is an array; any other decoder
        // or input shape throws ClassCastException.
        val jsonTree = (decoder as JsonDecoder).decodeJsonElement()
        (jsonTree as JsonArray).forEach {
            // An element with no "result" key is skipped through return@forEach, so the list can
            // be shorter than the input array.
            json.decodeFromJsonElement(
                ObjectRepresentation.serializer(),
                it.jsonObject["result"] ?: return@forEach
            )?.let(records::add)
        }
        return records
    }


    override fun serialize(encoder: Encoder, value: List<ObjectRepresentation>) {
        // Serialization is not supported; this is a no-op
    }
}
