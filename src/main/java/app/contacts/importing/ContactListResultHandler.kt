/*
 * Routes a loaded list-view result into the lists view model and reports it to analytics, choosing
 * the recent-lists or all-list-views event by variant.
 */
package app.contacts.importing

import app.contacts2.ContactsAnalytics
import com.salesforce.contacts.model.ContactListview as ContactListMetadata
import com.salesforce.contacts.ui.viewmodel.ContactListsViewModel

// Variant 0 handles the recent lists, any other variant handles all list views.
class ContactListResultHandler(private val variant: Int, private val vm: ContactListsViewModel) {
    /**
     * force only passes through to analytics; on failure nothing is posted, so listsData keeps its
     * previous value and the event records a count of 0.
     */
    operator fun invoke(result: Result<List<ContactListMetadata>>, force: Boolean) {
        when (variant) {
            0 -> {
                if (result.isSuccess) {
                    val data = result.getOrNull() ?: emptyList()
                    // postValue delivers on the main thread later, so observers do not see the
                    // list during this call.
                    vm.listsData.postValue(data)
                    ContactsAnalytics.logRecentLists(data.size, force, true)
                } else {
                    ContactsAnalytics.logRecentLists(0, force, false)
                }
            }
            else -> {
                if (result.isSuccess) {
                    val data = result.getOrNull() ?: emptyList()
                    vm.listsData.postValue(data)
                    ContactsAnalytics.logAllListViews(data.size, force, true)
                } else {
                    ContactsAnalytics.logAllListViews(0, force, false)
                }
            }
        }
    }
}
