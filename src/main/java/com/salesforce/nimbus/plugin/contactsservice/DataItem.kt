package com.salesforce.nimbus.plugin.contactsservice

/**
 * A row of the contacts picker: a section header or a contact that can be checked.
 */
internal sealed class DataItem {

    data class ContactHeader(val header: String) : DataItem()

    data class ContactItem(val contact: Contact, val displayName: String, var isChecked: Boolean = false) : DataItem()
}
