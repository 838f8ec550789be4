package com.salesforce.nimbus.plugin.contactsservice

import kotlinx.serialization.Serializable

/**
 * The name parts of a [Contact].
 */
@Serializable
data class ContactName(
    val familyName: String = "",
    val givenName: String = "",
    val namePrefix: String = "",
)
