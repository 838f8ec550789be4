package com.salesforce.nimbus.plugin.contactsservice

import kotlinx.serialization.Serializable

/**
 * A postal address of a [Contact]; [type] is its label (e.g. "Home").
 */
@Serializable
data class ContactAddress(
    val type: String,
    val streetAddress: String,
    val locality: String,
    val region: String,
    val postalCode: String,
    val country: String
)
