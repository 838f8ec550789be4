/*
 * Returns the stored page number plus one as the next page key, e.g. 1 gives 2, whatever
 * contactPage holds.
 */
package app.contacts.importing

import com.salesforce.contacts.model.ContactPage
import com.salesforce.contacts.ui.viewmodel.ContactListRecordsViewModel

class NextPageNumberProvider(private val vm: ContactListRecordsViewModel) {
    suspend operator fun invoke(contactPage: ContactPage?): Int {
        return vm.state.page + 1
    }
}
