/*
 * Derives the next page number from state alone: the stored page plus one, so page 3 yields 4.
 */
package app.contacts.importing

import com.salesforce.contacts.model.ContactPage
import com.salesforce.contacts.ui.viewmodel.ContactListRecordsViewModel

class NextPageNumberLambda(private val vm: ContactListRecordsViewModel) {
    suspend operator fun invoke(contactPage: ContactPage?): Int {
        return vm.state.page + 1
    }
}
