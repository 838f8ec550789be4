/*
 * Stores a freshly loaded contact page as the whole item list, publishes it for navigation and
 * logs a successful recent-contacts load.
 */
package app.contacts.importing

import app.contacts2.ContactsAnalytics
import com.salesforce.contacts.model.ContactPage
import com.salesforce.contacts.model.ContactRecord
import com.salesforce.contacts.ui.viewmodel.ContactListRecordsViewModel

class ContactsListUpdater(private val vm: ContactListRecordsViewModel) {
    suspend operator fun invoke(contactPage: ContactPage, isRefresh: Boolean, page: Int) {
        val items = (contactPage.records as List<ContactRecord>?) ?: emptyList()
        // Items replace rather than append; endReached follows the page number, e.g. page 1 gives
        // false and page 2 gives true.
        vm.state = vm.state.copy(
            items = items,
            endReached = page > 1,
            page = page
        )
        vm.navigationData.postValue(Result.success(items))
        ContactsAnalytics.logRecentContacts(
            items.size,
            isRefresh,
            true
        )
    }
}
