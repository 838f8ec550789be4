/*
 * Picks the serializer for an Item from the shape of a JSON element, so JSON input is decoded
 * without trying each primitive in turn.
 */
package com.salesforce.nimbus.plugins.lds.store

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.doubleOrNull

internal object JsonItemDeserializerSelector : JsonContentPolymorphicSerializer<Item>(Item::class) {
    override fun selectDeserializer(element: JsonElement): KSerializer<out Item> = when (element) {
        is JsonNull -> NullItemSerializer
        is JsonPrimitive -> when {
            element.isString -> StringItemSerializer
            else -> {
                // A numeric primitive such as 42 or 1.5 parses as a double and goes to
                // DoubleItemSerializer, while true or false give null here and throw.
                if (element.doubleOrNull != null) {
                    DoubleItemSerializer
                } else {
                    throw getUnsupportedItemException()
                }
            }
        }
        else -> throw getUnsupportedItemException()
    }

}
