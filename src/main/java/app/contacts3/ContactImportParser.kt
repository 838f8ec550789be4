/*
 * Decodes a raw response body into import contact statuses and maps a case-insensitive field name
 * to text from an imported contact; the two methods share only the Json decoder.
 */
package app.contacts3

import app.contacts2.ContactHelpers
import com.salesforce.contacts.model.ImportContactStatus
import com.salesforce.contacts.model.ImportedContact
import kotlinx.serialization.json.Json
import kotlinx.serialization.builtins.ListSerializer
import org.json.JSONArray

/**
 * Parses import contact statuses and reads the field values of imported contacts.
 */
internal class ContactImportParser {

    private val json = Json {
        // A status object carrying keys unknown to ImportContactStatus still decodes, and those
        // keys are dropped.
        ignoreUnknownKeys = true
    }

    fun parseStatuses(body: ByteArray): List<ImportContactStatus> {
        // The body must be a top-level JSON array, or this constructor throws before any decoding.
        val array = JSONArray(String(body))
        return json.decodeFromString(
            ListSerializer(ImportContactStatus.serializer()),
            array.toString()
        )
    }

    fun getFieldValue(field: String, contact: ImportedContact): String {
        // Lowercasing lets "FirstName" match "firstname"; unknown names and null values both yield
        // "".
        return when (field.lowercase()) {
            "firstname" -> contact.firstName.orEmpty()
            "lastname" -> contact.lastName.orEmpty()
            "name" -> ContactHelpers.joinNonBlank(contact.firstName, contact.lastName)
            "email" -> contact.email.orEmpty()
            "phone" -> contact.phone.orEmpty()
            "mobilephone" -> contact.mobilePhone.orEmpty()
            "homephone" -> contact.homePhone.orEmpty()
            "otherphone" -> contact.otherPhone.orEmpty()
            "assistantphone" -> contact.assistantPhone.orEmpty()
            "title" -> contact.title.orEmpty()
            else -> ""
        }
    }
}
