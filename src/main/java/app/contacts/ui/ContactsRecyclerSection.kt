package app.contacts.ui

/**
 * One titled section of a contact list: its header and the records under it, in list order.
 */
class ContactsRecyclerSection<T>(val title: String, val items: List<T>)
