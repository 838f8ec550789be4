package com.salesforce.nimbus.plugin.contactsservice

import kotlinx.serialization.Serializable

/**
 * The parts of a [Contact]'s name.
 */
@Serializable
data class ContactName(
    val familyName: String? = null,
    val givenName: String? = null,
    val namePrefix: String? = null
)
