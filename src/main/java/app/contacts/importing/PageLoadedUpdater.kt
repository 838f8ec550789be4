/*
 * Applies a loaded contact page to the records view model: it takes the page's sort order as the
 * new load state, appends the records and logs a successful list-view load.
 */
package app.contacts.importing

import app.contacts2.ContactHelpers
import app.contacts2.ContactsAnalytics
import app.sort.SortOrder2
import com.salesforce.contacts.model.ContactPage
import com.salesforce.contacts.model.ContactRecord
import com.salesforce.contacts.ui.viewmodel.ContactListRecordsViewModel

class PageLoadedUpdater(private val vm: ContactListRecordsViewModel) {
    suspend operator fun invoke(contactPage: ContactPage, isRefresh: Boolean, page: Int) {
        val list = (contactPage.records as List<ContactRecord>?) ?: emptyList()
        val isSearch = vm.refreshState.value != SortOrder2.NONE
        val loadState = ContactHelpers.parseSortOrder(contactPage.sortBy.toString())
        vm.loadState.value = loadState
        // True only for list API names containing RecentlyViewedContacts; a null name yields
        // false.
        vm.isLoading.value = contactPage.listViewApiName?.contains("RecentlyViewedContacts") == true
        // Appends the new page; the list ends once no next page is announced.
        vm.state = vm.state.copy(
            items = vm.state.items + list,
            endReached = contactPage.nextPageToken == null,
            page = page
        )
        // Logs page - 1, e.g. page 3 as 2, together with the just-parsed loadState and an empty
        // name when listName is null.
        ContactsAnalytics.logContactListWithinListView(
            vm.listId,
            vm.listName ?: "",
            isRefresh,
            list.size,
            page - 1,
            vm.loadState.value,
            isSearch,
            true
        )
    }
}
