/*
 * Loads the recent contact list views. Any cached copy is delivered first through a
 * ContactListResultHandler with index 0. If the device is online, the two most recent list views
 * are then requested and routed through the same handler. There is no offline fallback, so when
 * the device is offline and nothing is cached, the handler is not called.
 */
package app.contacts.importing

import app.handlers.RecordNavigationCallback
import app.contacts2.ContactsAnalytics
import app.contacts2.NetworkHelper
import app.contacts3.ListDataCallback
import com.salesforce.contacts.ui.viewmodel.ContactListsViewModel

class RecentContactListsLoad(val viewModel: ContactListsViewModel) {
    fun execute() {
        ContactsAnalytics.recentListsStart = System.currentTimeMillis()
        val repository = viewModel.listRepository
        val callback = ContactListResultHandler(0, viewModel)
        val cached = repository.loadCachedLists(
            "RecentContactListsDataSource_Key"
        )
        if (cached != null) {
            callback.invoke(cached, true)
        }
        val api = repository.api
        // requireNotNull throws if the API has no context holder.
        if (NetworkHelper.isNetworkConnected(requireNotNull(api.contextHolder).application)) {
            val netCallback = RecordNavigationCallback(callback, 29)
            // The start time is stored under the same "AllLists" key that the all-lists load
            // writes.
            ContactsAnalytics.startTimes["AllLists"] =
                System.currentTimeMillis()
            NetworkHelper.performGet(
                api,
                "/services/data/v53.0/sobjects/Contact/listviews/recent?limit=2",
                ListDataCallback(
                    netCallback as (Result<List<com.salesforce.contacts.model.ContactListview>>) -> Unit,
                    repository,
                    "RecentContactListsDataSource_Key"
                )
            )
        }
    }
}
