package com.salesforce.nimbus.plugins.lds.store

import kotlinx.serialization.Serializable

/**
 * Wrapper class to house [String], [Double] and [Null] values to support serialization.
 */
@Serializable(with = ItemSerializer::class)
public sealed class Item {
    public abstract val value: Any?

    companion object {
        fun from(value: Any?): Item {
            // Every Number, including Int and Long, is widened to Double, so large Long values can
            // lose precision; any other type throws.
            return when (value) {
                is Number -> DoubleItem(value.toDouble())
                is String -> StringItem(value)
                // Null maps to the shared NullItem singleton rather than a new instance.
                null -> NullItem
                else -> throw getUnsupportedItemException()
            }
        }
    }
}
