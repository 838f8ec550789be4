/*
 * Builds one device contact from each record and writes it through the controller's contacts
 * service, with one putContact call per record. Every field is read as a display value, and a
 * missing value becomes an empty string. All writes share the same two counter refs, the full
 * record list and the caller's callback, which are handed to a fresh ContactCompletionCounter for
 * each write. The controller must have been initialized first, because its lateinit context and
 * service are read here.
 */
package app.contacts

import android.provider.ContactsContract.CommonDataKinds.Phone
import com.salesforce.mobilecustomization.components.data.models.UIAPIRecord
import com.salesforce.nimbus.plugin.contactsservice.Contact
import com.salesforce.nimbus.plugin.contactsservice.ContactAddress
import com.salesforce.nimbus.plugin.contactsservice.ContactLabeledValue
import com.salesforce.nimbus.plugin.contactsservice.ContactName
import com.salesforce.nimbus.plugin.contactsservice.ContactOrganization
import com.salesforce.nimbus.plugin.contactsservice.ContactsServiceOptions
import kotlin.jvm.internal.Ref
import app.compose.lambdas2.ContinuationLambda

/**
 * Implementing () -> Unit lets an instance be passed or called wherever a no-argument function is
 * expected.
 */
class ContactSyncAction(
    private val records: List<UIAPIRecord>,
    private val controller: ContactsController,
    private val callback: ContinuationLambda,
) : () -> Unit {
    /**
     * Each record is converted and submitted in list order. With an empty list no write starts, so
     * the callback is never passed on.
     */
    override fun invoke() {
        // Shared by the completions of every contact written below
        val success = Ref.ObjectRef<Int?>()
        // Ref.ObjectRef starts with a null element, so both counts begin as null rather than zero.
        val failure = Ref.ObjectRef<Int?>()
        // Nothing here waits for a write to finish, so later records are submitted while earlier
        // writes may still be pending.
        records.forEach { record ->
            val id = record.id
            val name = ContactName(
                familyName = record.getDisplayValue("LastName") ?: "",
                givenName = record.getDisplayValue("FirstName") ?: "",
                namePrefix = record.getDisplayValue("Salutation") ?: "",
            )
            // Six phone entries are always created, even when a number is empty. Each label is the
            // platform's localized text for that phone type.
            val phoneNumbers = mutableListOf(
                ContactLabeledValue(
                    controller.context.getString(Phone.getTypeLabelResource(Phone.TYPE_WORK)),
                    record.getDisplayValue("Phone") ?: "",
                ),
                ContactLabeledValue(
                    controller.context.getString(Phone.getTypeLabelResource(Phone.TYPE_HOME)),
                    record.getDisplayValue("HomePhone") ?: "",
                ),
                ContactLabeledValue(
                    controller.context.getString(Phone.getTypeLabelResource(Phone.TYPE_MOBILE)),
                    record.getDisplayValue("MobilePhone") ?: "",
                ),
                ContactLabeledValue(
                    controller.context.getString(Phone.getTypeLabelResource(Phone.TYPE_ASSISTANT)),
                    record.getDisplayValue("AssistantPhone") ?: "",
                ),
                ContactLabeledValue(
                    controller.context.getString(Phone.getTypeLabelResource(Phone.TYPE_OTHER)),
                    record.getDisplayValue("OtherPhone") ?: "",
                ),
                ContactLabeledValue(
                    controller.context.getString(Phone.getTypeLabelResource(Phone.TYPE_FAX_WORK)),
                    record.getDisplayValue("Fax") ?: "",
                )
            )

            // The single email entry takes its label from the phone home-type label resource.
            val emails = mutableListOf(
                ContactLabeledValue(
                    controller.context.getString(Phone.getTypeLabelResource(Phone.TYPE_HOME)),
                    record.getDisplayValue("Email") ?: ""
                )
            )

            // The mailing address is labelled with the mobile-type text and the "Other" address
            // with the work-type text. Both are always present.
            val addresses = mutableListOf(
                ContactAddress(
                    controller.context.getString(Phone.getTypeLabelResource(Phone.TYPE_MOBILE)),
                    record.getDisplayValue("MailingStreet") ?: "",
                    record.getDisplayValue("MailingCity") ?: "",
                    record.getDisplayValue("MailingState") ?: "",
                    record.getDisplayValue("MailingPostalCode") ?: "",
                    record.getDisplayValue("MailingCountry") ?: "",
                ),
                ContactAddress(
                    controller.context.getString(Phone.getTypeLabelResource(Phone.TYPE_WORK)),
                    record.getDisplayValue("OtherStreet") ?: "",
                    record.getDisplayValue("OtherCity") ?: "",
                    record.getDisplayValue("OtherState") ?: "",
                    record.getDisplayValue("OtherPostalCode") ?: "",
                    record.getDisplayValue("OtherCountry") ?: "",
                )
            )

            val organizations = mutableListOf(
                ContactOrganization(
                    name = record.getDisplayValue("Account") ?: "",
                    department = record.getDisplayValue("Department") ?: "",
                    title = record.getDisplayValue("Title") ?: "",
                )
            )

            // The record id is passed as the contact id.
            val contact = Contact(
                id = id,
                name = name,
                phoneNumbers = phoneNumbers,
                emailAddresses = emails,
                postalAddresses = addresses,
                organizations = organizations
            )

            // Every write is placed in the group named by the app string resource.
            controller.contactsService.putContact(
                contact = contact,
                serviceOptions = ContactsServiceOptions(
                    groupName = controller.context.getString(R.string.contacts_sync_group_name)
                ),
                callback = ContactCompletionCounter(success, failure, records, callback)
            )

        }
    }
}
