/*
 * Converts the view model's selected contact records into contacts-service Contact objects and
 * submits them for export. run builds the whole list first, taking names, labelled phone numbers,
 * compact-layout addresses, an organization and an email from each record. It then submits each
 * contact in a second loop. It records the start time in ContactsAnalytics before building.
 */
package app.contacts.importing

import com.salesforce.chatter.R
import android.content.Context
import app.compose.lambdas2.ContinuationLambda
import app.contacts2.ContactsAnalytics
import app.contacts3.ReflectionUtils
import com.salesforce.contacts.ui.viewmodel.ExportContactsViewModel
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.nimbus.plugin.contactsservice.Contact
import com.salesforce.nimbus.plugin.contactsservice.ContactAddress
import com.salesforce.nimbus.plugin.contactsservice.ContactLabeledValue
import com.salesforce.nimbus.plugin.contactsservice.ContactName
import com.salesforce.nimbus.plugin.contactsservice.ContactOrganization
import com.salesforce.nimbus.plugin.contactsservice.ContactsServiceInterface
import kotlin.jvm.internal.Ref

/**
 * Builds one Contact per selected record and hands each to the contacts service; results arrive
 * through ContactExportCompletion, which shares pendingRef, completedRef and the full list.
 */
class ExportContactsCoroutine(
    private val viewModel: ExportContactsViewModel,
    private val context: Context,
    private val platformApi: PlatformAPI?,
    private val contactsService: ContactsServiceInterface?,
    private val pendingRef: Ref.ObjectRef<Int?>,
    private val completedRef: Ref.ObjectRef<Int?>,
    private val progressCallback: ContinuationLambda,
) {
    /**
     * Returns once every putContact call has been issued and does not wait for any completion.
     * With a null contactsService nothing is submitted, and with a null platformApi nothing is
     * logged.
     */
    suspend fun run() {
        val contactRecords = viewModel.selectedRecords
        ContactsAnalytics.searchStart = System.currentTimeMillis()
        ReflectionUtils()
        val contacts = ArrayList<Contact>()
        for (record in contactRecords) {
            val id = record.recordId
            var lastName = record.lastName.orEmpty()
            var firstName = record.firstName.orEmpty()
            // The full name is used only when both name parts are null or empty, so a record with
            // just one part keeps the other part empty.
            if (firstName.isEmpty() && lastName.isEmpty()) {
                val fullName = record.name
                if (!fullName.isNullOrEmpty()) {
                    // Without separate name parts, take the first and last words of the full name
                    val nameParts = fullName.split(" ")
                    // A three-word full name gives its first word as firstName and its third as
                    // lastName and drops the middle word. A one-word name fills both parts.
                    firstName = nameParts.first()
                    lastName = nameParts.last()
                }
            }
            val contactName = ContactName(lastName, firstName)
            val phone = record.phone.orEmpty()
            val mobilePhone = record.mobilePhone.orEmpty()
            val homePhone = record.homePhone.orEmpty()
            val otherPhone = record.otherPhone.orEmpty()
            val assistantPhone = record.assistantPhone.orEmpty()
            // Each phone field adds an entry only when it is non-empty, under its localized label,
            // in the order phone, mobile, home, other, assistant.
            val phoneNumbers = ArrayList<ContactLabeledValue>()
            if (phone.isNotEmpty()) {
                phoneNumbers.add(ContactLabeledValue(context.getString(R.string.export_contacts_coroutine_phone), phone))
            }
            if (mobilePhone.isNotEmpty()) {
                phoneNumbers.add(ContactLabeledValue(context.getString(R.string.export_contacts_coroutine_mobile_phone), mobilePhone))
            }
            if (homePhone.isNotEmpty()) {
                phoneNumbers.add(ContactLabeledValue(context.getString(R.string.export_contacts_coroutine_home_phone), homePhone))
            }
            if (otherPhone.isNotEmpty()) {
                phoneNumbers.add(ContactLabeledValue(context.getString(R.string.export_contacts_coroutine_other_phone), otherPhone))
            }
            if (assistantPhone.isNotEmpty()) {
                phoneNumbers.add(ContactLabeledValue(context.getString(R.string.export_contacts_coroutine_assistant_phone), assistantPhone))
            }
            val addresses = ArrayList<ContactAddress>()
            val compactFields = record.fieldsInCompactLayout
            // A missing combined-field key yields an empty string, and a key present but mapped to
            // null yields null; both are skipped below.
            val mailingAddress = if (compactFields.containsKey("MailingStreet.MailingCity.MailingState.MailingPostalCode.MailingCountry")) {
                compactFields["MailingStreet.MailingCity.MailingState.MailingPostalCode.MailingCountry"]
            } else {
                ""
            }
            val otherAddress = if (compactFields.containsKey("OtherStreet.OtherCity.OtherState.OtherPostalCode.OtherCountry")) {
                compactFields["OtherStreet.OtherCity.OtherState.OtherPostalCode.OtherCountry"]
            } else {
                ""
            }
            if (!mailingAddress.isNullOrEmpty()) {
                // The whole address value goes into one argument and the remaining four are empty
                // strings.
                addresses.add(ContactAddress("Mailing", mailingAddress.toString(), "", "", "", ""))
            }
            if (!otherAddress.isNullOrEmpty()) {
                addresses.add(ContactAddress("Other", otherAddress.toString(), "", "", "", ""))
            }
            val accountName = record.accountName.orEmpty()
            val title = record.title.orEmpty()
            // One organization is always added, even when both account name and title are empty.
            val organizations = mutableListOf(ContactOrganization(accountName, "", title))
            val emails = ArrayList<ContactLabeledValue>()
            val email = record.email
            // An email is added only when it is present and non-empty.
            if (email != null && email.length > 0) {
                emails.add(ContactLabeledValue(context.getString(R.string.export_contacts_coroutine_email), email))
            }
            contacts.add(Contact(id, contactName, phoneNumbers, emails, addresses, organizations = organizations))
        }
        // Submitting only after the list is complete means the list given to every callback holds
        // all contacts, including those not yet sent.
        for (contact in contacts) {
            // contact.name is a ContactName, so the log text uses its string form.
            platformApi?.logger?.i("Exporting contact " + contact.name)
            contactsService?.putContact(
                contact, null,
                callback = ContactExportCompletion(pendingRef, completedRef, platformApi, contact, contacts, progressCallback)
            )
        }
    }
}
