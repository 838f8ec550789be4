package com.salesforce.nimbus.plugin.contactsservice

/**
 * A row of the contacts picker: a section header or a contact that can be checked.
 */
internal sealed class DataItem {

    /** The text the picker's search matches. */
    abstract val displayName: String

    data class ContactHeader(val header: String) : DataItem() {
        override val displayName: String
            get() = header
    }

    data class ContactItem(val contact: Contact, override val displayName: String, var isChecked: Boolean = false) : DataItem()
}
