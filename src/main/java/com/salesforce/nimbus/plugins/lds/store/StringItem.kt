package com.salesforce.nimbus.plugins.lds.store

import kotlinx.serialization.Serializable

/**
 * Item class for wrapping a String value.
 *
 */
@Serializable(with = StringItemSerializer::class)
class StringItem(override val value: String) : Item()
