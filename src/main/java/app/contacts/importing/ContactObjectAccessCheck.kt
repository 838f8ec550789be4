/*
 * Looks up Contact object info synchronously and posts to importData whether Contact records are
 * creatable, treating an unknown creatable flag as false.
 */
package app.contacts.importing

import com.salesforce.contacts.ui.viewmodel.ContactsActivityViewModel

class ContactObjectAccessCheck(val viewModel: ContactsActivityViewModel) {
    fun check() {
        val presentationService = viewModel.presentationService
        val objectInfoMap = presentationService?.objectInfoForApiNamesSync(listOf("Contact"))
        val contactInfo = objectInfoMap?.get("Contact")
        // If there is no service or no Contact entry, nothing is posted and importData keeps its
        // previous value.
        if (contactInfo != null) {
            val isAccessible: Boolean = (contactInfo.typePresentationInfo.creatable ?: false)
            viewModel.importData.postValue(isAccessible)
        }
    }
}
