/*
 * Loads the contact list views for the all-lists slot. Any cached copy is delivered first, and
 * then, if the device is online, the first 25 list views are fetched from the server. Cached and
 * network results both go through one ContactListResultHandler with index 1, and the cached
 * delivery is flagged true.
 */
package app.contacts.importing

import app.handlers.RecordNavigationCallback
import app.contacts2.ContactsAnalytics
import app.contacts2.NetworkHelper
import app.contacts3.ListDataCallback
import com.salesforce.contacts.ui.viewmodel.ContactListsViewModel

class AllContactListsLoad(val viewModel: ContactListsViewModel) {
    fun execute() {
        ContactsAnalytics.allListsStart = System.currentTimeMillis()
        val repository = viewModel.listRepository
        val callback = ContactListResultHandler(1, viewModel)
        val cached = repository.loadCachedLists(
            "AllContactListDataSource_Key"
        )
        // A cached copy is handed over at once, so it can be shown before the network reply
        // arrives.
        if (cached != null) {
            callback.invoke(cached, true)
        }
        val api = repository.api
        // requireNotNull throws IllegalArgumentException if the API has no context holder, before
        // any request is made.
        if (NetworkHelper.isNetworkConnected(requireNotNull(api.contextHolder).application)) {
            val netCallback = RecordNavigationCallback(callback, 28)
            ContactsAnalytics.startTimes["AllLists"] =
                System.currentTimeMillis()
            // ListDataCallback is given the same cache key that the cached read above used.
            NetworkHelper.performGet(
                api,
                "/services/data/v53.0/sobjects/Contact/listviews?limit=25&offset=0",
                ListDataCallback(
                    netCallback as (Result<List<com.salesforce.contacts.model.ContactListview>>) -> Unit,
                    repository,
                    "AllContactListDataSource_Key"
                )
            )
        } else if (cached == null) {
            // Offline with nothing cached: report an empty result
            callback.invoke(Result.success(emptyList<com.salesforce.contacts.model.ContactListview>()), false)
        }
    }
}
