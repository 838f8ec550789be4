/*
 * Reads contacts from and writes them to the device address book through the ContactsContract
 * content provider. The picker list is built cheaply by getContactsToSelect from ids, display
 * names and structured names. populateContactsDetails later adds phones, emails, postal addresses
 * and organizations, but only for the contacts that were picked. Both go through readData, which
 * queries the Data table by contact id and MIME type and maps each row. putContact writes one
 * batch: a raw contact insert first, then data inserts that point back to it. It then looks up the
 * contact id from the raw contact URI that comes back.
 */
package com.salesforce.nimbus.plugin.contactsservice

import android.content.ContentProviderOperation
import android.content.Context
import android.database.Cursor
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Email
import android.provider.ContactsContract.CommonDataKinds.Organization
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.ContactsContract.CommonDataKinds.StructuredName
import android.provider.ContactsContract.CommonDataKinds.StructuredPostal

/**
 * Reads contacts from and writes contacts to the device's address book for the contacts service.
 */
internal object ContactsRepository {

    /**
     * Every contact of the address book that has a display name, sorted by that name, as rows of
     * the contacts picker. Only the id and name are read here; the rest is filled in by
     * [populateContactsDetails] for the contacts the user picks.
     */
    fun getContactsToSelect(context: Context): List<BottomSheetView> {
        val items = mutableListOf<BottomSheetView>()
        // The sort is by primary display name, ascending; a null cursor gives an empty list.
        context.contentResolver.query(
            ContactsContract.Contacts.CONTENT_URI,
            arrayOf(ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME_PRIMARY),
            null,
            null,
            ContactsContract.Contacts.DISPLAY_NAME_PRIMARY + " ASC"
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                // Rows without an id are skipped, and so are rows with a null or empty display
                // name, so the picker shows no blank entries.
                val id = cursor.getString(0) ?: continue
                val displayName = cursor.getString(1)
                if (displayName.isNullOrEmpty()) continue
                // Each listed contact costs one more query for its structured name. The display
                // name is passed along with the contact.
                items.add(DataItem.ContactItem(Contact(id = id, name = readName(context, id)), displayName))
            }
        }
        return items
    }

    /**
     * Replaces each contact of [contacts] by the same contact with its phone numbers, email
     * addresses, postal addresses and organizations read from the address book.
     */
    fun populateContactsDetails(context: Context, contacts: MutableList<Contact>) {
        // Contacts are replaced in place by index, so the list keeps its length and order. A
        // contact without an id is left unchanged.
        for (index in contacts.indices) {
            val contact = contacts[index]
            val id = contact.id ?: continue
            // A name already present is kept. Each detail kind is its own query and becomes an
            // empty list, not null, when there are no rows. Type labels come from getTypeLabel: a
            // custom type gives the stored label, and a built-in type gives its standard label.
            // Missing text columns become empty strings.
            contacts[index] = contact.copy(
                name = contact.name ?: readName(context, id),
                phoneNumbers = readData(context, id, Phone.CONTENT_ITEM_TYPE) { cursor ->
                    ContactLabeledValue(
                        Phone.getTypeLabel(context.resources, cursor.intAt(Phone.TYPE), cursor.stringAt(Phone.LABEL)).toString(),
                        cursor.stringAt(Phone.NUMBER) ?: ""
                    )
                },
                emailAddresses = readData(context, id, Email.CONTENT_ITEM_TYPE) { cursor ->
                    ContactLabeledValue(
                        Email.getTypeLabel(context.resources, cursor.intAt(Email.TYPE), cursor.stringAt(Email.LABEL)).toString(),
                        cursor.stringAt(Email.ADDRESS) ?: ""
                    )
                },
                postalAddresses = readData(context, id, StructuredPostal.CONTENT_ITEM_TYPE) { cursor ->
                    ContactAddress(
                        StructuredPostal.getTypeLabel(context.resources, cursor.intAt(StructuredPostal.TYPE), cursor.stringAt(StructuredPostal.LABEL)).toString(),
                        cursor.stringAt(StructuredPostal.STREET) ?: "",
                        cursor.stringAt(StructuredPostal.CITY) ?: "",
                        cursor.stringAt(StructuredPostal.REGION) ?: "",
                        cursor.stringAt(StructuredPostal.POSTCODE) ?: "",
                        cursor.stringAt(StructuredPostal.COUNTRY) ?: ""
                    )
                },
                organizations = readData(context, id, Organization.CONTENT_ITEM_TYPE) { cursor ->
                    ContactOrganization(
                        cursor.stringAt(Organization.COMPANY) ?: "",
                        cursor.stringAt(Organization.DEPARTMENT) ?: "",
                        cursor.stringAt(Organization.TITLE) ?: ""
                    )
                }
            )
        }
    }

    /**
     * Saves [contact] as a new contact of the address book and reports it back with the id it got,
     * or a "save contact failed" failure.
     */
    fun putContact(
        context: Context,
        contact: Contact,
        callback: (contact: Contact?, ContactsServiceFailure?) -> Unit
    ) {
        // Index 0 must be the raw contact insert, because every data insert from newDataInsert
        // refers back to result 0.
        val operations = ArrayList<ContentProviderOperation>()
        // A null account type and name leave the raw contact not tied to any account.
        operations.add(
            ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, null)
                .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, null)
                .build()
        )
        // A name row is written only when a name is given; its null parts are stored as null.
        contact.name?.let { name ->
            operations.add(
                newDataInsert(StructuredName.CONTENT_ITEM_TYPE)
                    .withValue(StructuredName.GIVEN_NAME, name.givenName)
                    .withValue(StructuredName.FAMILY_NAME, name.familyName)
                    .withValue(StructuredName.PREFIX, name.namePrefix)
                    .build()
            )
        }
        // Each label is stored as a custom type with the label text, so getTypeLabel returns that
        // same text when it is read back.
        contact.phoneNumbers?.forEach { phone ->
            operations.add(
                newDataInsert(Phone.CONTENT_ITEM_TYPE)
                    .withValue(Phone.NUMBER, phone.value)
                    .withValue(Phone.TYPE, Phone.TYPE_CUSTOM)
                    .withValue(Phone.LABEL, phone.label)
                    .build()
            )
        }
        contact.emailAddresses?.forEach { email ->
            operations.add(
                newDataInsert(Email.CONTENT_ITEM_TYPE)
                    .withValue(Email.ADDRESS, email.value)
                    .withValue(Email.TYPE, Email.TYPE_CUSTOM)
                    .withValue(Email.LABEL, email.label)
                    .build()
            )
        }
        // The address's type is stored as its custom label.
        contact.postalAddresses?.forEach { address ->
            operations.add(
                newDataInsert(StructuredPostal.CONTENT_ITEM_TYPE)
                    .withValue(StructuredPostal.TYPE, StructuredPostal.TYPE_CUSTOM)
                    .withValue(StructuredPostal.LABEL, address.type)
                    .withValue(StructuredPostal.STREET, address.streetAddress)
                    .withValue(StructuredPostal.CITY, address.locality)
                    .withValue(StructuredPostal.REGION, address.region)
                    .withValue(StructuredPostal.POSTCODE, address.postalCode)
                    .withValue(StructuredPostal.COUNTRY, address.country)
                    .build()
            )
        }
        // The organization's name goes into the company column.
        contact.organizations?.forEach { organization ->
            operations.add(
                newDataInsert(Organization.CONTENT_ITEM_TYPE)
                    .withValue(Organization.COMPANY, organization.name)
                    .withValue(Organization.DEPARTMENT, organization.department)
                    .withValue(Organization.TITLE, organization.title)
                    .build()
            )
        }

        try {
            // The batch is applied as one call. Any exception from it or from the id lookup is
            // reported as a save failure, using its message, or its string form when it has no
            // message.
            val results = context.contentResolver.applyBatch(ContactsContract.AUTHORITY, operations)
            // The first result is the new raw contact; its contact id is what the address book
            // shows.
            val rawContactUri = results.firstOrNull()?.uri
            // With no URI or no row, contactId is null and the contact is still reported as saved.
            val contactId = rawContactUri?.let { uri ->
                context.contentResolver.query(
                    uri,
                    arrayOf(ContactsContract.RawContacts.CONTACT_ID),
                    null,
                    null,
                    null
                )?.use { cursor -> if (cursor.moveToFirst()) cursor.getString(0) else null }
            }
            // The reported contact is the input with the new id, not the rows read back from the
            // address book.
            callback(contact.copy(id = contactId), null)
        } catch (e: Exception) {
            callback(null, ContactsServiceFailure.saveContactFailed(context, e.message ?: e.toString()))
        }
    }

    /**
     * Every data row gets the raw contact id that the first operation of the same batch produced.
     */
    private fun newDataInsert(mimeType: String): ContentProviderOperation.Builder =
        ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
            .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
            .withValue(ContactsContract.Data.MIMETYPE, mimeType)

    /**
     * Only the first structured name row is used; with none, the name is null.
     */
    private fun readName(context: Context, contactId: String): ContactName? =
        readData(context, contactId, StructuredName.CONTENT_ITEM_TYPE) { cursor ->
            ContactName(
                familyName = cursor.stringAt(StructuredName.FAMILY_NAME),
                givenName = cursor.stringAt(StructuredName.GIVEN_NAME),
                namePrefix = cursor.stringAt(StructuredName.PREFIX)
            )
        }.firstOrNull()

    /**
     * The data rows of one kind ([mimeType]) of the contact [contactId], each read by [read].
     */
    private fun <T> readData(context: Context, contactId: String, mimeType: String, read: (Cursor) -> T): List<T> {
        val values = mutableListOf<T>()
        // The id and MIME type are passed as selection arguments. A null projection returns every
        // column, which stringAt and intAt then find by name.
        context.contentResolver.query(
            ContactsContract.Data.CONTENT_URI,
            null,
            ContactsContract.Data.CONTACT_ID + " = ? AND " + ContactsContract.Data.MIMETYPE + " = ?",
            arrayOf(contactId, mimeType),
            null
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                values.add(read(cursor))
            }
        }
        return values
    }

    /**
     * A column the cursor lacks reads as null.
     */
    private fun Cursor.stringAt(column: String): String? =
        getColumnIndex(column).let { index -> if (index >= 0) getString(index) else null }

    /**
     * A column the cursor lacks reads as 0.
     */
    private fun Cursor.intAt(column: String): Int =
        getColumnIndex(column).let { index -> if (index >= 0) getInt(index) else 0 }
}
