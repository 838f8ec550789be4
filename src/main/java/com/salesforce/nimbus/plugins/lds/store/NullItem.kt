package com.salesforce.nimbus.plugins.lds.store

import kotlinx.serialization.Serializable

/**
 * Item class for wrapping a Null value.
 *
 */
@Serializable(with = NullItemSerializer::class)
internal object NullItem : Item() {
    /**
     * Typed Nothing? so this value can only ever be null.
     */
    override val value: Nothing? = null
}
