package com.salesforce.mobilecustomization.components.data.models

import kotlinx.serialization.json.Json
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonObject

/**
 * A custom serializer for UI-API record responses so that a Map<String, UIAPIRecord>
 * can be deserialized automatically
 */
object UIAPIRecordMapSerializer : KSerializer<Map<String, UIAPIRecord>> {

    val json = Json {
        isLenient = true
        ignoreUnknownKeys = true
    }

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(Map::class.simpleName.toString()) {}

    /**
     * Encoding writes nothing, so this serializer cannot round-trip a map.
     */
    override fun serialize(encoder: Encoder, value: Map<String, UIAPIRecord>) {
        // This serializer does nothing on serialization
    }

    // Every top-level key of the response object is decoded as one record
    override fun deserialize(decoder: Decoder): Map<String, UIAPIRecord> {
        val map = mutableMapOf<String, UIAPIRecord>()

        val jsonInput = decoder as JsonDecoder
        // Only works with a Json decoder whose current value is an object; any other decoder or
        // element type throws a ClassCastException.
        val mapElement = jsonInput.decodeJsonElement() as JsonObject

        mapElement.keys.forEach { k ->
            val value = mapElement[k]
            // Keys whose value lookup yields null are skipped, so the result can have fewer
            // entries than the response object.
            value?.let {
                // Each record is decoded with the lenient, unknown-key-tolerant configuration
                // above, not the caller's, so extra record fields do not fail decoding.
                map[k] = json.decodeFromJsonElement(
                    UIAPIRecord.serializer(),
                    it
                )
            }
        }
        return map
    }
}
