package com.salesforce.nimbus.plugin.contactsservice

import kotlinx.serialization.Serializable

/**
 * An address book contact as the contacts service reads and writes it.
 */
@Serializable
data class Contact(
    val id: String? = null,
    val name: ContactName? = null,
    val phoneNumbers: List<ContactLabeledValue> = emptyList(),
    val emailAddresses: List<ContactLabeledValue> = emptyList(),
    val postalAddresses: List<ContactAddress> = emptyList(),
    val organizations: List<ContactOrganization> = emptyList(),
)
