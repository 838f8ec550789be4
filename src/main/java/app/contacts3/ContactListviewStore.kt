/*
 * Persists contact list views and contact records in two soups of selbeDexService and rebuilds
 * pages from them. A list view holds an ordered list of pages, each carrying record ids. savePage
 * inserts or replaces one page by index and upserts the whole list view keyed by id, while
 * saveRecords upserts records keyed by recordId and mirrors named ones to the caller-id service.
 * getCachedPage reads the list view and then fills the requested page's records by querying the
 * records soup with its ids. Store calls are skipped while selbeDexService is null.
 */
package app.contacts3

import com.salesforce.androidsdk.selbedex.store.QuerySpec
import com.salesforce.calleridservice.CallerIdService
import com.salesforce.calleridservice.model.CallerIdRecord
import com.salesforce.contacts.model.ContactListview
import com.salesforce.contacts.model.ContactPage
import com.salesforce.contacts.model.ContactRecord
import com.salesforce.msdkabstraction.selbedex.SalesforceQuerySpec
import com.salesforce.smartstoreservice.SelbeDexService
import kotlinx.serialization.json.Json
import org.json.JSONObject

internal object ContactListviewStore {
    private const val CONTACT_LISTVIEWS_SOUP = "ContactListviews"
    private const val CONTACT_RECORDS_SOUP = "ContactRecords"

    /**
     * Must be assigned before anything is stored or read; every store call checks it for null.
     */
    var selbeDexService: SelbeDexService? = null

    /**
     * Returns null when no list view is stored or the index is past its pages, e.g. two stored
     * pages and pageToLoad 2.
     */
    fun getCachedPage(pageToLoad: Int, listId: String): ContactPage? {
        val listview = getListview(listId)
        if (listview != null && pageToLoad < listview.pages.size) {
            // Ids with no stored record are dropped, so a page can hold fewer records than ids.
            val records = getRecordsById(listview.pages[pageToLoad].recordIds)
            listview.pages[pageToLoad].records = records.toMutableList<Any>()
            return listview.pages[pageToLoad]
        }
        return null
    }

    /** The same read as getCachedPage, under the name the import screen's jobs call. */
    fun getPage(pageToLoad: Int, listId: String): ContactPage? = getCachedPage(pageToLoad, listId)

    fun removeListViewPages(listId: String) {
        // Deletes the list-view entry whose id matches listId, dropping all of its pages at once.
        selbeDexService?.removeSoupEntries(CONTACT_LISTVIEWS_SOUP, setOf(listId), "id")
    }

    /**
     * Synchronized so two saves to one list cannot interleave their read, change and upsert.
     */
    @Synchronized
    internal fun savePage(listId: String, pageIndex: Int, page: ContactPage) {
        val listview = getListview(listId) ?: ContactListview(listId, "")
        // An index past the end appends, so saving index 5 when two pages are stored puts the page
        // at index 2.
        if (pageIndex < listview.pages.size) {
            (listview.pages as MutableList<ContactPage>).set(pageIndex, page)
        } else {
            (listview.pages as MutableList<ContactPage>).add(page)
        }
        // The whole list view, with every page, is re-encoded and upserted on its id.
        val json = listOf(listview).map { JSONObject(Json.encodeToString(ContactListview.serializer(), it)) }
        selbeDexService?.upsertSoupEntries(CONTACT_LISTVIEWS_SOUP, json, "id")
    }

    internal fun getRecordsById(recordIds: List<String>): List<ContactRecord> {
        val service = selbeDexService ?: return ArrayList<ContactRecord>()
        val querySpec = "select {ContactRecords:_soup} from {ContactRecords} where {ContactRecords:recordId} in "
        // Each id is quoted with single quotes doubled, so O'Neil becomes 'O''Neil'.
        val recordIdsClause = recordIds.joinToString(",", "(", ")") { sqlStringLiteral(it) }
        val smartSqlClause = querySpec + recordIdsClause
        // The page size equals the id count, so one result page can hold every match.
        val allRecords = querySpecRecords(smartSqlClause, recordIds.size, service)

        // Results are put back in the order of recordIds; a repeated id yields the same record
        // twice.
        val recordsById = allRecords.associateBy { it.recordId }
        return recordIds.mapNotNull { recordsById[it] }
    }

    private fun sqlStringLiteral(value: String): String =
        "'" + value.replace("'", "''") + "'"

    fun querySpecRecords(
        smartSqlClause: String,
        entryCount: Int,
        service: SelbeDexService
    ): ArrayList<ContactRecord> {
        val querySpec = SalesforceQuerySpec.allRecords(entryCount, smartSqlClause)
        val records = arrayListOf<ContactRecord>()
        // Only the first cursor page is read, relying on the page size set above.
        val responsePage1 = service.querySoup(querySpec)
        val response = JSONObject(responsePage1.toString())
        val cursorId = response.getInt("cursorId")
        val allEntries = response.getJSONArray("currentPageOrderedEntries")
        val json: Json = Json(builderAction = ContactJsonSettingsAlt)
        for (i in 0..<allEntries.length()) {
            // Each entry is an array whose first element is the soup entry object.
            val selbeDexEntry = allEntries.getJSONArray(i)
            val json2 = selbeDexEntry.getJSONObject(0).toString()
            val contact = json.decodeFromString(ContactRecord.serializer(), json2)
            records.add(contact)
        }
        service.closeCursor(cursorId)
        return records
    }

    /**
     * Records are upserted on recordId; caller-id entries are built only for named contacts, and
     * the list is sent even when empty.
     */
    internal fun saveRecords(records: List<ContactRecord>, callerIdService: CallerIdService?) {
        val recordsJson = records.map { JSONObject(Json.encodeToString(ContactRecord.serializer(), it)) }
        selbeDexService?.upsertSoupEntries(CONTACT_RECORDS_SOUP, recordsJson, "recordId")
        if (callerIdService != null) {
            val callerIdRecords = records.mapNotNull {
                val name = it.name
                if (name != null)
                    CallerIdRecord(it.recordId, name, it.title, it.accountName, it.phone, it.mobilePhone, it.homePhone, it.otherPhone, it.assistantPhone)
                else null
            }
            callerIdService.upsertCallerIdRecords(callerIdRecords)
        }
    }

    /**
     * Pages through the query cursor, decoding every entry and keeping the last one decoded.
     */
    private fun getListview(listId: String): ContactListview? {
        if (selbeDexService == null) return null
        var listview: ContactListview? = null
        val querySpec = QuerySpec(
            CONTACT_LISTVIEWS_SOUP,
            null,
            QuerySpec.QueryType.exact,
            listId,
            null,
            null,
            null,
            null,
            null,
            50,
            "id"
        )
        val query = SalesforceQuerySpec(querySpec)
        val json: Json = Json(builderAction = ContactJsonSettings)
        var totalPages: Int
        var currentPage = 0
        var cursorId: Int? = null
        var lastCursorId: Int
        do {
            // The first pass opens the cursor; later passes move that cursor to the next page
            // index.
            val responsePage = if (cursorId == null) selbeDexService?.querySoup(query) else selbeDexService?.moveCursorToPageIndex(cursorId, currentPage)
            val response = JSONObject(responsePage.toString())
            lastCursorId = response.getInt("cursorId")
            cursorId = lastCursorId
            totalPages = response.getInt("totalPages")
            val entriesArray = response.getJSONArray("currentPageOrderedEntries")
            val entryCount = entriesArray.length()
            for (i in 0 until entryCount) {
                val selbeDexEntry = entriesArray.getJSONObject(i)
                listview = json.decodeFromString(ContactListview.serializer(), selbeDexEntry.toString())
            }
        } while (++currentPage < totalPages)
        selbeDexService?.closeCursor(lastCursorId)
        return listview
    }
}
