/*
 * Turns device contacts into an import payload and posts it to the server, or shows an error
 * message instead. run first checks the failure it was given and stops if there is one. Otherwise
 * it checks the active network. When connected, it maps each Contact to an ImportedContact and
 * encodes the list as UTF-8 JSON with the view model's json instance. It then sends one POST
 * through the api's network, with a CaseLambda holding the view model and payload. When offline,
 * it shows a message from string resources and sends nothing.
 */
package app.home3

import android.content.Context
import android.net.ConnectivityManager
import app.encoders.MessageHelper
import app.http.HttpMethod
import app.http.NetworkRequest2
import app.status.StatusLevel
import briefcase.fragments.CaseLambda
import com.salesforce.android.salescloudmobile.components.viewmodel.ImportContactsViewModel
import com.salesforce.android.salescloudmobile.model.ImportedContact
import com.salesforce.android.salescloudmobile.model.ImportedContacts
import com.salesforce.nimbus.plugin.contactsservice.Contact
import com.salesforce.nimbus.plugin.contactsservice.ContactAddress
import com.salesforce.nimbus.plugin.contactsservice.ContactsServiceFailure

class ContactsImportCoroutine(
    private val failure: ContactsServiceFailure?,
    private val viewModel: ImportContactsViewModel,
    private val contacts: Array<Contact>
) {
    suspend fun run() {
        // A failure takes precedence over the contacts: its message is shown and nothing is read
        // or sent.
        if (failure != null) {
            MessageHelper.showMessage(
                viewModel.api,
                StatusLevel.ERROR,
                failure.message,
                12
            )
            return
        }

        val contactList = contacts.toList()
        ImportContactsViewModel.Companion
        // requireNotNull throws IllegalArgumentException when the api has no context holder, so
        // run fails here before any network check.
        val context: Context = requireNotNull(viewModel.api.contextHolder).context
        val connectivityManager = context.getSystemService("connectivity") as ConnectivityManager
        val activeNetworkInfo = connectivityManager.getActiveNetworkInfo()
        // A null active network counts as offline, the same as a network that is present but not
        // connected.
        val isConnected: Boolean = activeNetworkInfo != null && activeNetworkInfo.isConnected()

        if (isConnected) {
            // Imported entries keep the order of the incoming contacts, one entry per contact.
            val importedContacts = arrayListOf<ImportedContact>()
            for (contact in contactList) {
                val imported = ImportedContact()
                imported.id = contact.id
                val name0 = contact.name
                // Each name part stays null when the contact has no name.
                imported.firstName = name0?.givenName
                val name1 = contact.name
                imported.lastName = name1?.familyName
                val name2 = contact.name
                imported.salutation = name2?.namePrefix
                // Only the first organization's title is used, and a null or empty list leaves the
                // title null.
                imported.title =
                    (contact.organizations?.firstOrNull()?.title)

                val numbers = contact.phoneNumbers
                if (numbers != null) {
                    for (i in numbers) {
                        val number = i
                        // Labels are matched by substring, case-insensitively, and checked in this
                        // order. For example, "Work Mobile" goes to mobilePhone, and "Other Fax"
                        // goes to fax. When several numbers map to one field, the last one
                        // wins.
                        val type = number.label.lowercase()
                        if (type.contains("mobile") or type.contains("cell")) {
                            imported.mobilePhone = number.value
                        } else if (type.contains("fax")) {
                            imported.fax = number.value
                        } else if (type.contains("home")) {
                            imported.homePhone = number.value
                        } else if (type.contains("other")) {
                            imported.otherPhone = number.value
                        } else if (type.contains("assistant")) {
                            imported.assistantPhone = number.value
                        } else {
                            // A label that matches no keyword, such as "Work", lands in phone.
                            imported.phone = number.value
                        }
                    }
                }

                val emails = contact.emails
                // Only the first email is kept, and the rest are dropped.
                imported.email = emails?.firstOrNull()?.value

                val addresses = contact.addresses
                // The first address typed home or work, ignoring case, becomes the mailing
                // address. For [work, home], the work address is used.
                val home: ContactAddress? = addresses?.find { addr ->
                    addr.type.equals("home", ignoreCase = true) || addr.type.equals("work", ignoreCase = true)
                }
                imported.mailingStreet = home?.streetAddress
                imported.mailingCity = home?.locality
                imported.mailingState = home?.region
                imported.mailingPostalCode = home?.postalCode
                imported.mailingCountry = home?.country
                val homeType = home?.type

                // The first address of a different type becomes the secondary address.
                val others = contact.addresses
                // Types are compared exactly here. So an address typed "HOME" differs from a
                // mailing address typed "home" and can become the secondary address.
                val other: ContactAddress? = others?.find { addr ->
                    addr.type != homeType
                }
                imported.otherStreet = other?.streetAddress
                imported.otherCity = other?.locality
                imported.otherState = other?.region
                imported.otherPostalCode = other?.postalCode
                imported.otherCountry = other?.country

                importedContacts.add(imported)
            }

            val payload = ImportedContacts(importedContacts)
            val bytes = viewModel.json
                .encodeToString(ImportedContacts.serializer(), payload)
                .toByteArray(Charsets.UTF_8)
            val request = NetworkRequest2(
                HttpMethod.POST,
                "/services/data/v60.0/composite/sobjects",
                body = bytes,
                contentType = "application/json"
            )
            // When the api has no network, the safe call skips the request and no message is
            // shown.
            viewModel.api.network?.perform(
                request,
                CaseLambda(24, viewModel, payload)
            )
        } else {
            // The offline path uses the same status level and number as the failure path, with
            // text from resources.
            MessageHelper.showMessage(
                viewModel.api,
                StatusLevel.ERROR,
                context.getString(R.string.error_dialogs_res),
                12
            )
        }
    }
}
