/*
 * Ends a failed recent-contacts load by clearing the loading flag and logging zero items with
 * success false, passing cached as the refresh flag.
 */
package app.contacts.importing

import app.contacts2.ContactsAnalytics
import com.salesforce.contacts.ui.viewmodel.ContactListRecordsViewModel

class ResetFilterAction(private val vm: ContactListRecordsViewModel) {
    suspend operator fun invoke(cached: Boolean, totalCount: Int) {
        vm.state = vm.state.copy(isLoading = false)
        ContactsAnalytics.logRecentContacts(0, cached, false)
    }
}
