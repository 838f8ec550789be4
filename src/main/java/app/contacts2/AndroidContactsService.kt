package app.contacts2

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.provider.ContactsContract
import com.salesforce.contacts.model.ContactRecord

/**
 * Writes a record into the device's contacts through the contacts app: the insert screen opens
 * filled with the record's name, company, title, email and phone numbers, and the user saves it.
 */
class AndroidContactsService(private val context: Context) {

    /** Hands the record to [onReady] for its export; a missing record is handed on as null. */
    fun exportSingleContact(record: ContactRecord?, onReady: (ContactRecord?) -> Unit) {
        onReady(record)
    }

    /** The contacts app's insert screen for [record], or null when there is no record. */
    fun insertNewContact(record: ContactRecord?): Intent? {
        if (record == null) return null
        val phones = listOf(
            ContactsContract.CommonDataKinds.Phone.TYPE_WORK to record.phone,
            ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE to record.mobilePhone,
            ContactsContract.CommonDataKinds.Phone.TYPE_HOME to record.homePhone,
            ContactsContract.CommonDataKinds.Phone.TYPE_OTHER to record.otherPhone,
            ContactsContract.CommonDataKinds.Phone.TYPE_ASSISTANT to record.assistantPhone
        )
        val rows = ArrayList<ContentValues>()
        for ((type, number) in phones) {
            if (!number.isNullOrBlank()) {
                rows.add(ContactExporter.buildPhoneContentValues(type, number))
            }
        }
        return Intent(Intent.ACTION_INSERT, ContactsContract.Contacts.CONTENT_URI).apply {
            putExtra(ContactsContract.Intents.Insert.NAME, record.name ?: listOfNotNull(record.firstName, record.lastName).joinToString(" "))
            record.accountName?.let { putExtra(ContactsContract.Intents.Insert.COMPANY, it) }
            record.title?.let { putExtra(ContactsContract.Intents.Insert.JOB_TITLE, it) }
            record.email?.let { putExtra(ContactsContract.Intents.Insert.EMAIL, it) }
            putParcelableArrayListExtra(ContactsContract.Intents.Insert.DATA, rows)
        }
    }
}
