package com.salesforce.nimbus.plugins.lds.store

import kotlinx.serialization.Serializable

/**
 * Item class for wrapping a Double value.
 *
 */
@Serializable(with = DoubleItemSerializer::class)
internal class DoubleItem(override val value: Double) : Item()
