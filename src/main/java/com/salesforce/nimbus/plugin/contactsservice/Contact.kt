package com.salesforce.nimbus.plugin.contactsservice

import kotlinx.serialization.Serializable

/**
 * A contact of the device's address book, as the contacts service hands it to and takes it from
 * JavaScript. What the address book does not hold is null.
 */
@Serializable
data class Contact(
    val id: String? = null,
    val name: ContactName? = null,
    val phoneNumbers: List<ContactLabeledValue>? = null,
    val emailAddresses: List<ContactLabeledValue>? = null,
    val postalAddresses: List<ContactAddress>? = null,
    val organizations: List<ContactOrganization>? = null
) {
    /** The email addresses under the name the importers read. */
    val emails: List<ContactLabeledValue>?
        get() = emailAddresses

    /** The postal addresses under the name the importers read. */
    val addresses: List<ContactAddress>?
        get() = postalAddresses
}
