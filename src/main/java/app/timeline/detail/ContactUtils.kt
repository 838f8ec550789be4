package app.timeline.detail

import com.salesforce.timeline.model.Contact
import app.userauth.UserAccountData
import java.util.Locale

/**
 * Util object for containing helper methods about contacts.
 */
object ContactUtils {
    fun nameOf(contact: Contact?) = contact?.name

    fun hasNoName(contact: Contact?): Boolean = contact?.name.isNullOrBlank()

    /**
     * Returns true if any one of id, display name or email matches. The contact name is compared
     * to both displayName and email, case-sensitively.
     */
    fun matchesContact(userAccountData: UserAccountData?, contact: Contact?): Boolean {
        return (
            contact?.id != null && userAccountData?.userId != null &&
                contact.id == userAccountData.userId
            ) ||
            (
                contact?.name != null && userAccountData?.displayName != null &&
                    contact.name == userAccountData.displayName
                ) ||
            (
                contact?.name != null && userAccountData?.email != null &&
                    contact.name == userAccountData.email
                )
    }

    fun isCurrentUser(userAccountData: UserAccountData?, contact: Contact?) = matchesContact(userAccountData, contact)

    /**
     * Throws NoSuchElementException on an empty label. Only a, e, i, o and u count as vowels.
     */
    fun startsWithVowel(entityLabel: String): Boolean = arrayOf('a', 'e', 'i', 'o', 'u').contains(
        entityLabel.lowercase(Locale.getDefault()).first()
    )

    /**
     * Whether the activity's entity is a person (a contact, a lead or a person account), whose
     * titles read as about a person rather than a record.
     */
    fun isPersonLabel(entityLabel: String): Boolean =
        entityLabel.lowercase(Locale.getDefault()) in setOf("contact", "lead", "person account")
}
