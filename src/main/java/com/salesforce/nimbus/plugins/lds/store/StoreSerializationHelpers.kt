package com.salesforce.nimbus.plugins.lds.store

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonPrimitive

/**
 * A global function that aids in serializing [Item]s by building a [SerialDescriptor] named
 * after the serializer's class.
 *
 * @param serializer A valid [KSerializer] for the given [Item]
 */
internal fun getItemDescriptor(serializer: KSerializer<out Item>): SerialDescriptor =
    serializer::class.qualifiedName.let {
        // qualifiedName is null for local or anonymous classes, so the descriptor then falls back
        // to an empty serial name rather than failing.
        buildClassSerialDescriptor(it ?: "") {}
    }

/**
 * A global function that aids in constructing the exception that is thrown if any
 * unknown Serialization Types occur during Serialization of [Item]s.
 */
internal fun getUnsupportedItemException(): UnsupportedOperationException =
    UnsupportedOperationException("Only String, Double, or Null could be serialized")

/**
 * Helper that casts the given [Decoder] as a [JsonDecoder] and returns the decoded element as a [JsonPrimitive].
 */
internal fun Decoder.getDecodePrimitive(): JsonPrimitive = (this as JsonDecoder).decodeJsonElement().jsonPrimitive
