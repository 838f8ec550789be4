/*
 * Holds three fixed row actions (call, email, delete), each pairing a name with a color resource
 * and a filled Material icon, and turns a contact's phone fields into a map keyed by string
 * resource ids.
 */
package app.contacts2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import app.sort.RowAction
import com.salesforce.contacts.model.ContactRecord
import androidx.compose.material.icons.filled.Call
import androidx.compose.material.icons.filled.Email

/**
 * Default row actions for contact records
 */
object ContactActions {
    /**
     * Built once when the object is first used, so every caller shares the same read-only list.
     */
    val actions = listOf(
        RowAction(
            name = "call",
            backgroundColor = R.color.mcf_color_call,
            icon = Icons.Filled.Call
        ),
        RowAction(
            name = "email",
            backgroundColor = R.color.mcf_color_email,
            icon = Icons.Filled.Email
        ),
        RowAction(
            name = "delete",
            backgroundColor = R.color.delete_background,
            icon = Icons.Filled.Delete
        )
    )
    
    /**
     * Convert a ContactRecord to a map of display fields.
     * Only includes non-empty phone number fields.
     */
    fun toFieldMap(contact: ContactRecord): LinkedHashMap<Int, String> {
        // LinkedHashMap keeps insertion order, so entries come out as phone, assistant, home,
        // mobile, then other; a contact with no usable number yields an empty map.
        return LinkedHashMap<Int, String>().apply {
            // Null and empty values are both skipped; for example phone = "" with mobilePhone set
            // gives a single entry under the mobile-phone key.
            contact.phone?.takeIf { it.isNotEmpty() }?.let {
                put(R.string.contacts_field_phone, it)
            }
            contact.assistantPhone?.takeIf { it.isNotEmpty() }?.let {
                put(R.string.contacts_field_assistantPhone, it)
            }
            contact.homePhone?.takeIf { it.isNotEmpty() }?.let {
                put(R.string.contacts_field_homePhone, it)
            }
            contact.mobilePhone?.takeIf { it.isNotEmpty() }?.let {
                put(R.string.contacts_field_mobilePhone, it)
            }
            contact.otherPhone?.takeIf { it.isNotEmpty() }?.let {
                put(R.string.contacts_field_otherPhone, it)
            }
        }
    }
}
