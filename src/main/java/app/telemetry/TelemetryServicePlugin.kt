/*
 * Each call looks up the store again through selbeDex(), so a missing user or store fails that
 * call rather than construction. upsertSoupEntries, removeSoupEntries and registerSoup run inside
 * a lock on the store's database object. querySoup counts the matches, opens a cursor under a new
 * id in a concurrent map and returns page 0. moveCursorToPageIndex builds further pages from that
 * map until closeCursor removes the entry. configure does nothing.
 */
package app.telemetry

import app.selbedex.StoreIndexSpec
import com.salesforce.androidsdk.selbedex.app.SelbeDexAbstractSDKManager
import com.salesforce.androidsdk.selbedex.store.QuerySpec
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobile.extension.sdk.api.service.Service
import com.salesforce.mobile.extension.sdk.api.service.ServiceIdentifier
import com.salesforce.msdkabstraction.selbedex.SalesforceQuerySpec
import com.salesforce.msdkabstraction.selbedex.SalesforceSelbeDex
import com.salesforce.smartstoreservice.SelbeDexService
import org.json.JSONArray
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

/**
 * The soup store service of the offline app: the current user's store named after
 * [SelbeDexService], which the version upgrades open under that name too. Queries answer with a
 * cursor on their first page (cursorId, pageSize, totalEntries, totalPages, currentPageIndex,
 * currentPageOrderedEntries); later pages are read through the cursor until it is closed.
 */
class TelemetryServicePlugin : SelbeDexService, Service {

    /**
     * An open query: its spec, and the match count taken once when querySoup opened it.
     */
    private class Cursor(val querySpec: SalesforceQuerySpec, val totalEntries: Int)

    /**
     * Open cursors by id; an entry stays until closeCursor removes it.
     */
    private val cursors = ConcurrentHashMap<Int, Cursor>()

    /**
     * incrementAndGet is atomic, so concurrent queries get distinct ids, the first being 1.
     */
    private val nextCursorId = AtomicInteger(0)

    override fun configure(platformAPI: PlatformAPI) {
    }

    /**
     * error() throws IllegalStateException, both when there is no SDK manager or cached user and
     * when the store can't be opened.
     */
    private fun selbeDex(): SalesforceSelbeDex {
        val manager = SelbeDexAbstractSDKManager.instance
        val user = manager?.userAccountManager?.cachedCurrentUser ?: error("No user account found")
        // The store is opened under the SelbeDexService class name, the same name IDENTIFIER
        // carries.
        return manager.getSelbeDex(SelbeDexService::class.java.name, user, user.j) ?: error("SelbeDex not found")
    }

    override fun upsertSoupEntries(
        soupName: String,
        entriesList: List<JSONObject>,
        externalIdPath: String
    ): JSONArray {
        val selbeDex = selbeDex()
        val upserted = JSONArray()
        // The lock is held for the whole batch. Results go into the array in entry order, one per
        // entry.
        synchronized(selbeDex.getDatabase()) {
            entriesList.forEach { upserted.put(selbeDex.upsert(soupName, it, externalIdPath, true)) }
        }
        return upserted
    }

    override fun removeSoupEntries(soupName: String, entryIds: Set<String?>, externalIdPath: String) {
        val selbeDex = selbeDex()
        synchronized(selbeDex.getDatabase()) {
            // Null ids are skipped. Each remaining id becomes its own exact-match query on
            // externalIdPath and its own delete.
            entryIds.filterNotNull().forEach { id ->
                val spec = QuerySpec(soupName, null, QuerySpec.QueryType.exact, id, null, null, null, null, null, 1, externalIdPath)
                selbeDex.deleteByQuery(soupName, SalesforceQuerySpec(spec))
            }
        }
    }

    override fun registerSoup(soupName: String, indexSpecs: Array<StoreIndexSpec>) {
        val selbeDex = selbeDex()
        synchronized(selbeDex.getDatabase()) {
            selbeDex.registerSoup(soupName, indexSpecs)
        }
    }

    override fun querySoup(querySpec: SalesforceQuerySpec): JSONObject? {
        val cursor = Cursor(querySpec, selbeDex().countQuery(querySpec))
        val cursorId = nextCursorId.incrementAndGet()
        cursors[cursorId] = cursor
        return cursorPage(cursorId, cursor, 0)
    }

    override fun moveCursorToPageIndex(cursor: Int, newPageIndex: Int): JSONObject? {
        // An unknown or closed cursor id gives null instead of a page.
        val open = cursors[cursor] ?: return null
        return cursorPage(cursor, open, newPageIndex)
    }

    override fun clearSoup(soupName: String) {
        selbeDex().clearSoup(soupName)
    }

    override fun closeCursor(cursor: Int) {
        cursors.remove(cursor)
    }

    /**
     * totalPages rounds up: 25 entries at page size 10 give (25 + 9) / 10 = 3. A page size of 0 or
     * less gives 0 pages. totalEntries stays as counted when the cursor opened, while each call
     * reads its page's entries from the store anew.
     */
    private fun cursorPage(cursorId: Int, cursor: Cursor, pageIndex: Int): JSONObject {
        val pageSize = cursor.querySpec.sdkSpec.b
        val totalPages = if (pageSize > 0) (cursor.totalEntries + pageSize - 1) / pageSize else 0
        return JSONObject()
            .put("cursorId", cursorId)
            .put("pageSize", pageSize)
            .put("totalEntries", cursor.totalEntries)
            .put("totalPages", totalPages)
            .put("currentPageIndex", pageIndex)
            .put("currentPageOrderedEntries", selbeDex().query(cursor.querySpec, pageIndex))
    }

    companion object {
        @JvmField
        val IDENTIFIER = ServiceIdentifier(SelbeDexService::class.java.name, 1)
    }
}
