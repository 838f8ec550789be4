package com.salesforce.nimbusplugins.extensions.selbedex

import app.selbedex.StoreIndexSpec
import app.webview.SelbeDexResolver
import com.salesforce.androidsdk.selbedex.app.SelbeDexAbstractSDKManager
import com.salesforce.msdkabstraction.selbedex.SalesforceQuerySpec
import com.salesforce.msdkabstraction.selbedex.SalesforceSelbeDex
import com.salesforce.nimbus.Plugin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

/**
 * The on-device document store for web apps: soups of JSON entries in a user or global store
 * (named by each call's store config), read through cursors of pages. Every call answers through
 * its callback, with the result or an error message; see [SelbeDexBinder] for how calls arrive.
 */
class SelbeDexExtension : Plugin {

    val pluginName: String = "SelbeDexPlugin"

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private val cursors = ConcurrentHashMap<Int, Cursor>()

    private val nextCursorId = AtomicInteger(0)

    /**
     * An open query: its spec and where to find its store again.
     */
    private class Cursor(val storeConfig: String, val querySpec: SalesforceQuerySpec, val totalEntries: Int)

    /**
     * The store [storeConfig] names, or null after [onError] was told why there is none.
     */
    fun getSelbeDexOrNull(storeConfig: String, onError: (String) -> Unit): SalesforceSelbeDex? =
        try {
            SelbeDexResolver.getSelbeDex(storeConfig)
        } catch (e: Exception) {
            onError(e.message ?: "No store for $storeConfig")
            null
        }

    fun getAllStores(callback: (Any?, String?) -> Unit) {
        scope.launch {
            val manager = SelbeDexAbstractSDKManager.getInstance()
            val stores = JSONArray()
            manager?.getGlobalStoresPrefixList()?.forEach { stores.put(storeConfig(it, true)) }
            manager?.getUserStoresPrefixList()?.forEach { stores.put(storeConfig(it, false)) }
            callback(stores, null)
        }
    }

    fun soupExists(storeConfig: String, soupName: String, callback: (Any?, String?) -> Unit) {
        scope.launch { selbeDexHasSoup(storeConfig, callback, soupName) }
    }

    /**
     * [soupSpec] holds the soup's name; [indexes] the JSON array of its index specs.
     */
    fun registerSoupWithSpec(storeConfig: String, soupSpec: String, indexes: String, callback: (Any?, String?) -> Unit) {
        val soupName = try {
            JSONObject(soupSpec).getString("name")
        } catch (e: Exception) {
            callback(null, e.message)
            return
        }
        registerSoup(storeConfig, soupName, indexes, callback)
    }

    fun registerSoup(storeConfig: String, soupName: String, indexes: String, callback: (Any?, String?) -> Unit) {
        scope.launch {
            val selbeDex = getSelbeDexOrNull(storeConfig) { error -> callback(null, error) } ?: return@launch
            try {
                synchronized(selbeDex.getDatabase()) {
                    selbeDex.registerSoup(soupName, StoreIndexSpec.parseIndexSpecs(JSONArray(indexes)))
                }
                callback(soupName, null)
            } catch (e: Exception) {
                callback(null, e.message)
            }
        }
    }

    fun removeSoup(storeConfig: String, soupName: String, callback: (Any?, String?) -> Unit) {
        scope.launch { selbeDexDropSoup(storeConfig, callback, soupName) }
    }

    /**
     * Opens a cursor on the entries of [soupName] that [querySpec] selects and answers with its
     * first page.
     */
    fun querySoup(storeConfig: String, soupName: String, querySpec: String, callback: (Any?, String?) -> Unit) {
        scope.launch {
            val selbeDex = getSelbeDexOrNull(storeConfig) { error -> callback(null, error) } ?: return@launch
            try {
                val spec = SalesforceQuerySpec.fromJson(soupName, JSONObject(querySpec))
                callback(openCursor(storeConfig, selbeDex, spec), null)
            } catch (e: Exception) {
                callback(null, e.message)
            }
        }
    }

    fun runSmartQuery(storeConfig: String, querySpec: String, callback: (Any?, String?) -> Unit) {
        scope.launch { selbeDexRunSmartQuery(querySpec, storeConfig, callback) }
    }

    fun upsertSoupEntries(storeConfig: String, soupName: String, entries: String, externalIdPath: String, callback: (Any?, String?) -> Unit) {
        scope.launch { selbeDexUpsertEntries(storeConfig, entries, callback, soupName, externalIdPath) }
    }

    /**
     * Answers with [cursor] (as a query answered it) moved to page [newPageIndex].
     */
    fun moveCursorToPageIndex(storeConfig: String, cursor: String, newPageIndex: String, callback: (Any?, String?) -> Unit) {
        scope.launch {
            try {
                val cursorId = JSONObject(cursor).getInt("cursorId")
                val open = cursors[cursorId] ?: throw IllegalArgumentException("Cursor $cursorId is closed")
                val selbeDex = getSelbeDexOrNull(open.storeConfig) { error -> callback(null, error) } ?: return@launch
                callback(cursorPage(cursorId, open, selbeDex, newPageIndex.toInt()), null)
            } catch (e: Exception) {
                callback(null, e.message)
            }
        }
    }

    fun closeCursor(storeConfig: String, cursorId: String) {
        (cursorId.toIntOrNull() ?: runCatching { JSONObject(cursorId).getInt("cursorId") }.getOrNull())?.let { cursors.remove(it) }
    }

    fun removeFromSoupByEntryIds(storeConfig: String, soupName: String, entryIds: String, callback: (Any?, String?) -> Unit) {
        scope.launch { selbeDexDeleteEntries(storeConfig, entryIds, callback, soupName) }
    }

    fun removeFromSoupByQuerySpec(storeConfig: String, soupName: String, querySpec: String, callback: (Any?, String?) -> Unit) {
        scope.launch { selbeDexDeleteByQuery(storeConfig, querySpec, soupName, callback) }
    }

    /**
     * Runs [querySpec] on [selbeDex] and answers with a cursor on its first page.
     */
    fun runQuery(selbeDex: SalesforceSelbeDex, querySpec: SalesforceQuerySpec, callback: (JSONObject?, String?) -> Unit) {
        try {
            callback(openCursor(null, selbeDex, querySpec), null)
        } catch (e: Exception) {
            callback(null, e.message)
        }
    }

    private fun openCursor(storeConfig: String?, selbeDex: SalesforceSelbeDex, querySpec: SalesforceQuerySpec): JSONObject {
        val open = Cursor(storeConfig ?: "", querySpec, selbeDex.countQuery(querySpec))
        val cursorId = nextCursorId.incrementAndGet()
        // A cursor without a store config cannot be moved later, so it is not kept.
        if (storeConfig != null) {
            cursors[cursorId] = open
        }
        return cursorPage(cursorId, open, selbeDex, 0)
    }

    private fun cursorPage(cursorId: Int, cursor: Cursor, selbeDex: SalesforceSelbeDex, pageIndex: Int): JSONObject {
        val pageSize = cursor.querySpec.sdkSpec.b
        val totalPages = if (pageSize > 0) (cursor.totalEntries + pageSize - 1) / pageSize else 0
        return JSONObject()
            .put("cursorId", cursorId)
            .put("pageSize", pageSize)
            .put("totalEntries", cursor.totalEntries)
            .put("totalPages", totalPages)
            .put("currentPageIndex", pageIndex)
            .put("currentPageOrderedEntries", selbeDex.query(cursor.querySpec, pageIndex))
    }

    private fun storeConfig(storeName: String, isGlobalStore: Boolean): JSONObject =
        JSONObject()
            .put(SelbeDexResolver.STORE_NAME, storeName)
            .put(SelbeDexResolver.IS_GLOBAL_STORE, isGlobalStore)
}
