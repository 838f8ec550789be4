package com.salesforce.nimbus.plugin.contactsservice

import kotlinx.serialization.Serializable

/**
 * A postal address of a [Contact] with the label it is shown under.
 */
@Serializable
data class ContactAddress(
    val label: String,
    val street: String,
    val city: String,
    val state: String,
    val postalCode: String,
    val country: String,
)
