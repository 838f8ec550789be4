/*
 * Supplies contact list-view pages to callers, choosing between the local store and a network
 * fetch. getListViewPage sends any explicit sort straight to the network, clearing stored pages
 * first when page 0 is asked for. Otherwise it returns a stored page and starts a background
 * refresh on its IO scope, falling back to the network when nothing is stored.
 * fetchListViewFromNetwork builds the list-records URL from layout fields, decodes the reply into
 * a ContactPage and hands the page and its records to ContactListviewStore, whose contents later
 * cache reads depend on.
 */
package app.contacts3

import com.salesforce.calleridservice.CallerIdService
import com.salesforce.contacts.model.ContactList
import com.salesforce.contacts.model.ContactPage
import com.salesforce.contacts.model.ContactRecord
import com.salesforce.mobile.extension.sdk.api.BetaPlatformAPI
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import app.contacts2.ContactHelpers
import app.contacts2.ContactsAnalytics
import app.contacts2.NetworkHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.json.JSONObject
import app.contacts.importing.DataResult
import app.contacts.ui.ContactsRecyclerSection
import lorrorel.plugin.LorroRelPlugin
import app.sort.SortOrder2 as SortOrder
import app.contacts3.ContactRecordMapper as ContactListParser

@Suppress("RedundantSuspendModifier")
class ContactListRepository(val api: PlatformAPI) {
    /**
     * SupervisorJob keeps one failed background refresh from cancelling the other coroutines
     * launched in this scope.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Null when there is no service provider, no such service, or a service that is not a
     * CallerIdService; record saves then skip the caller-id step.
     */
    private val callerIdService: CallerIdService? = api.serviceProvider?.getService(LorroRelPlugin.callerIdService) as? CallerIdService

    /**
     * The DataResult flag is true only for a page read from the store; for example, sortOrder NONE
     * with page 1 stored returns that page flagged true and launches a refresh.
     */
    suspend fun getListViewPage(listId: String, listViewPageIndex: Int, defaultSortOrder: SortOrder, sortOrder: SortOrder): DataResult<ContactPage> {
        var result: DataResult<ContactPage>
        if (sortOrder != SortOrder.NONE) {
            // A sorted fetch is not saved as a page, so page 0 of a sort clears the list's stored
            // pages rather than leaving pages in the old order.
            if (listViewPageIndex == 0) {
                ContactListviewStore.removeListViewPages(listId)
            }
            result = DataResult(fetchListViewFromNetwork(listId, listViewPageIndex, sortOrder, false), false)
            api.logger?.i("Returning sorted listview from network.")
            return result
        }
        result = DataResult(loadCachedPage(listViewPageIndex, listId), true)
        // The launched fetch saves its page and records, so later reads see the refreshed data.
        if (!result.result.isFailure) {
            // Refresh cached ListView and return the cached result
            scope.launch {
                result = DataResult(fetchListViewFromNetwork(listId, listViewPageIndex, SortOrder.DEFAULT), false)
            }
            api.logger?.i("Returning listview from cache.")
            return result
        }
        // Reached only when no stored page exists for this index.
        result = DataResult(fetchListViewFromNetwork(listId, listViewPageIndex, defaultSortOrder), false)
        api.logger?.i("Returning listview from network.")
        return result
    }

    /**
     * The list's first page in its default order (cached, else fetched), its contacts grouped in
     * sections by the first letter of their names; a failed page throws its error.
     */
    suspend fun getContacts(listId: String): List<ContactsRecyclerSection<ContactRecord>> {
        val page = getListViewPage(listId, 0, SortOrder.DEFAULT, SortOrder.NONE).result.getOrThrow()
        val records = (page.records as List<ContactRecord>?) ?: emptyList()
        // For example, "ada" goes under "A"; a name starting with a digit gets that digit as its
        // section, and null or empty names go under "#".
        return records.groupBy { it.name?.firstOrNull()?.uppercase() ?: "#" }
            .map { (title, items) -> ContactsRecyclerSection(title, items) }
    }

    internal suspend fun fetchListViewFromNetwork(
        listId: String,
        pageIndex: Int,
        sortOrder: SortOrder,
        savePage: Boolean = true,
    ): Result<ContactPage> {
        val contactFields = ContactHelpers.loadCompactLayout(api)
        val phoenixContactFields = ContactHelpers.fetchObjectLayoutInfo(api as BetaPlatformAPI)
        // A missing context holder throws instead of returning a failure result.
        val context = api.contextHolder
            ?: throw IllegalArgumentException("Required value was null.")
        // With no connection a bare failure is returned before any request is made.
        if (!NetworkHelper.isNetworkConnected(context.application)) {
            return Result.failure(Throwable())
        }
        val requestFields = ContactHelpers.buildSearchFieldSet(contactFields, phoenixContactFields)
        // The "mru" list uses its own endpoint with 25 records and no page token; other lists page
        // by 50 with pageToken = pageIndex * 50, so index 2 sends 100, and only a sort other than
        // DEFAULT or NONE adds sortBy from the order's apiField.
        val url = if (listId == "mru") "/services/data/v53.0/ui-api/mru-list-records/Contact?pageSize=25&optionalFields="
        else if (sortOrder == SortOrder.DEFAULT || sortOrder == SortOrder.NONE) "/services/data/v53.0/ui-api/list-records/%s?pageSize=50&pageToken=%s&optionalFields=".format(listId, pageIndex * 50, "")
        else "/services/data/v53.0/ui-api/list-records/%s?pageSize=50&pageToken=%s&sortBy=%s&optionalFields=".format(listId, pageIndex * 50, sortOrder.apiField)

        // The comma-joined field names fill the optionalFields parameter, which each URL leaves
        // open at its end.
        val urlWithFields = url + requestFields.joinToString(",")
        // The timer is ended only on the success path below.
        ContactsAnalytics.startTimes["ListViewPage"] = System.currentTimeMillis()
        val bytes = NetworkHelper.fetchGet(api, urlWithFields) ?: return Result.failure(Throwable())
        // Parsing through JSONObject means a body that is not a JSON object throws here instead of
        // yielding a failure result.
        val json = JSONObject(String(bytes)).toString()
        val contactListview: ContactList = ContactListParser.json.decodeFromString(ContactList.serializer(), json)
        val contactList = ContactListParser.toContactRecords(contactListview.records, contactFields, phoenixContactFields)
        // Record ids are kept apart from the records so a stored page can reload its records from
        // the records soup.
        val page = ContactPage(
            contactListview.currentPageToken,
            contactListview.nextPageToken,
            contactListview.sortBy,
            contactListview.records.map { it.id },
            contactListview.listReference?.listViewApiName,
            contactList.toMutableList<Any>()
        )

        // A page not fetched for a requested sort is stored under its index before the records, so
        // a later cache read can resolve the page's record ids.
        if (savePage) {
            saveCloudListviewPage(listId, pageIndex, page)
        }
        // Records are saved whether or not the page is, so a sorted fetch still refreshes stored
        // records and caller-id entries.
        page.records
            ?.let { saveCloudRecords(it as List<ContactRecord>, callerIdService) }
        ContactsAnalytics.endListViewPageTimer()
        return Result.success(page)
    }

    private fun ContactListRepository.saveCloudRecords(records: List<ContactRecord>, callerIdService: CallerIdService?) {
        ContactListviewStore.saveRecords(records, callerIdService)
    }

    private fun ContactListRepository.saveCloudListviewPage(listId: String, pageIndex: Int, page: ContactPage) {
        ContactListviewStore.savePage(listId, pageIndex, page)
    }

    companion object {
        val contactFields = listOf("Name", "FirstName", "LastName", "Account.Name",
            "Phone", "MobilePhone", "HomePhone", "OtherPhone", "AssistantPhone", "Email", "Title", "LastModifiedDate", "LastViewedDate")

        /**
         * A miss returns a failure without ending the timer; getListViewPage treats that failure
         * as the cue to fetch from the network.
         */
        internal fun loadCachedPage(pageToLoad: Int, listId: String): Result<ContactPage> {
            ContactsAnalytics.startTimes["ListViewPage"] = System.currentTimeMillis()
            val cachedPage = ContactListviewStore.getCachedPage(pageToLoad, listId)
            return if (cachedPage != null) {
                ContactsAnalytics.endListViewPageTimer()
                Result.success(cachedPage)
            } else Result.failure(Throwable())
        }
    }
}
