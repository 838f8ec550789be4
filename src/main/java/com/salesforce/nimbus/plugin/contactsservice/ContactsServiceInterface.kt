package com.salesforce.nimbus.plugin.contactsservice

/**
 * Each method reports through one callback with a nullable result and a nullable failure; nothing
 * in the interface makes exactly one of them non-null.
 */
interface ContactsServiceInterface {
    /**
     * Returns an array of contacts.
     *
     * @param serviceOptions: ContactsServiceOptions option ex permission rationale
     * @param callback: (Array<Contact>?, ContactsServiceFailure?) -> Unit, the response with the contacts or the optional failure
     * */
    fun getContacts(serviceOptions: ContactsServiceOptions?, callback: (Array<Contact>?, ContactsServiceFailure?) -> Unit)

    /**
     * Saves a contact.
     *
     * @param contact: contact to be saved
     * @param serviceOptions: ContactsServiceOptions option ex permission rationale
     * @param callback: (Contact?, ContactsServiceFailure?) -> Unit, the response with the saved contact or an optional failure
     * */
    fun putContact(contact: Contact, serviceOptions: ContactsServiceOptions?, callback: (Contact?, ContactsServiceFailure?) -> Unit)
}
