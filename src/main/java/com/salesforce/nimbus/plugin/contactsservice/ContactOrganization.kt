package com.salesforce.nimbus.plugin.contactsservice

import kotlinx.serialization.Serializable

/**
 * Where a [Contact] works.
 */
@Serializable
data class ContactOrganization(
    val name: String,
    val department: String,
    val title: String
)
