package com.salesforce.nimbus.plugin.contactsservice

import kotlinx.serialization.Serializable

/**
 * The organization a [Contact] works for, with department and job title.
 */
@Serializable
data class ContactOrganization(
    val name: String,
    val department: String,
    val title: String,
)
