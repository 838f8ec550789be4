package app.contacts.importing

import app.contacts3.ContactListRepository
import app.sort.SortOrder2
import com.salesforce.contacts.model.ContactPage
import com.salesforce.contacts.ui.viewmodel.ContactListRecordsViewModel

class RecentContactsFetcher(private val vm: ContactListRecordsViewModel) {
    // Mode 0 reads the cached page, any other mode loads it from the network.
    suspend operator fun invoke(mode: Int): Result<ContactPage> {
        return when (mode) {
            // Both modes read the first page of the "mru" list; the network path always uses the
            // default sort order.
            0 -> ContactListRepository.loadCachedPage(0, "mru")
            else -> vm.listRepository.fetchListViewFromNetwork("mru", 0, SortOrder2.DEFAULT)
        }
    }
}
