/*
 * Loads the compact layout through the view model's API and posts it to the view model's contacts
 * data.
 */
package app.contacts.importing

import app.contacts2.ContactHelpers
import com.salesforce.contacts.ui.viewmodel.ContactsActivityViewModel

class ActivityDataLoader(val viewModel: ContactsActivityViewModel) {
    suspend fun execute() {
        viewModel.contactsData.postValue(ContactHelpers.loadCompactLayout(viewModel.api))
    }
}
