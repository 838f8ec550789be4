/*
 * Handles a failed list-view load: it clears the loading flag and logs the attempt with zero items
 * and success false.
 */
package app.contacts.importing

import app.contacts2.ContactsAnalytics
import app.sort.SortOrder2
import com.salesforce.contacts.ui.viewmodel.ContactListRecordsViewModel

class ReloadContactsAction(private val vm: ContactListRecordsViewModel) {
    suspend operator fun invoke(isRefresh: Boolean, page: Int) {
        vm.state = vm.state.copy(isLoading = false)
        val isSearch = vm.refreshState.value == SortOrder2.NONE
        // When refreshState is NONE the log reports DEFAULT and isFiltered is false; otherwise the
        // refreshState value is reported and isFiltered is true.
        val loadState = if (isSearch) SortOrder2.DEFAULT else vm.refreshState.value
        val isFiltered = vm.refreshState.value != SortOrder2.NONE
        ContactsAnalytics.logContactListWithinListView(
            vm.listId,
            vm.listName ?: "",
            isRefresh,
            0,
            page,
            loadState,
            isFiltered,
            false
        )
    }
}
