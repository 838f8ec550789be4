/*
 * Asks the view model's paginator for its next items and suspends until that call returns.
 */
package app.contacts.importing

import com.salesforce.contacts.ui.viewmodel.ContactListRecordsViewModel

class LoadNextItemsAction(private val vm: ContactListRecordsViewModel) {
    suspend operator fun invoke() {
        vm.paginator.loadNextItems()
    }
}
