/*
 * Requests one page of the current list from the repository, passing the sort and refresh values
 * read at call time.
 */
package app.contacts.importing

import com.salesforce.contacts.ui.viewmodel.ContactListRecordsViewModel

class LoadContactsAction(private val vm: ContactListRecordsViewModel) {
    suspend operator fun invoke(page: Int) =
        vm.listRepository.getListViewPage(
            vm.listId,
            page,
            vm.loadState.value,
            vm.refreshState.value
        )
}
