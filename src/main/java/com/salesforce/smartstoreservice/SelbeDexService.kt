/*
 * Declares the soup storage operations: upserting and removing entries keyed by an external ID
 * path, registering soups with index specs, querying, moving integer cursors between pages,
 * closing cursors and clearing soups.
 */
package com.salesforce.smartstoreservice

import app.selbedex.StoreIndexSpec
import com.salesforce.msdkabstraction.selbedex.SalesforceQuerySpec
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

interface SelbeDexService {
    /**
     * Java callers see JSONException as a checked exception because of this annotation.
     */
    @Throws(JSONException::class)
    fun upsertSoupEntries(
        soupName: String,
        entriesList: List<JSONObject>,
        externalIdPath: String
    ): JSONArray

    fun removeSoupEntries(
        soupName: String, entryIds: Set<String?>, externalIdPath: String
    )

    fun registerSoup(soupName: String, indexSpecs: Array<StoreIndexSpec>)

    fun querySoup(querySpec: SalesforceQuerySpec): JSONObject?

    fun moveCursorToPageIndex(
        cursor: Int,
        newPageIndex: Int
    ): JSONObject?

    fun clearSoup(soupName: String)

    fun closeCursor(cursor: Int)
}
