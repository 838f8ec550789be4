package com.salesforce.msdkabstraction.interfaces

import com.salesforce.msdkabstraction.selbedex.SalesforceQuerySpec
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import app.selbedex.StoreIndexSpec

/**
 * MSDK abstracted SelbeDex interface.
 * This will mimic AndroidSDK SelbeDex interface
 */
interface SelbeDex {

    /**
     * @param querySpec
     * @return number of results associated with the smartquery
     */
    fun countQuery(querySpec: SalesforceQuerySpec?): Int


    /**
     * Run the passed querySpec and return the results
     *
     * @param querySpec
     * @param pageIndex
     * @throws JSONException
     */
    @Throws(JSONException::class)
    fun query(querySpec: SalesforceQuerySpec?, pageIndex: Int): JSONArray
    /**
     * Works like query, with whereArgs bound to the placeholders in the query spec.
     */
    @Throws(JSONException::class)
    fun queryWithArgs(
        querySpec: SalesforceQuerySpec?, pageIndex: Int,
        vararg whereArgs: String
    ): JSONArray

    /**
     * Create or update a single soup element
     *
     * @param soupName
     * @param soupElt
     * @param externalIdPath
     * @param handleTx
     * @return soup element that was inserted/updated
     * @throws JSONException
     */
    @Throws(JSONException::class)
    fun upsert(
        soupName: String?, soupElt: JSONObject?, externalIdPath: String?,
        handleTx: Boolean
    ): JSONObject?

    /**
     * Create or update a single soup element
     *
     * @param soupName
     * @param soupElt
     * @throws JSONException
     */
    @Throws(JSONException::class)
    fun upsert(soupName: String?, soupElt: JSONObject?): JSONObject?

    /**
     * Fetch soup elements by their soup entry ids
     *
     * @param soupName
     * @param soupids one or more row IDs of the soup entries to retrieve
     * @throws JSONException
     */
    @Throws(JSONException::class)
    fun retrieve(soupName: String?, vararg soupids: Long?): JSONArray?
    fun delete(soupName: String?, soupEntryIds: Array<Long>)


    /**
     * Remove all soup elements that match a query spec
     *
     * @param soupName
     * @param querySpec
     */
    fun deleteByQuery(soupName: String?, querySpec: SalesforceQuerySpec?)

    /**
     * Remove all soup elements that match a query spec
     *
     * @param soupName
     * @param querySpec
     * @param handleTx
     */
    fun deleteByQuery(soupName: String?, querySpec: SalesforceQuerySpec?, handleTx: Boolean)


    /**
     * @param soupName
     * @return the list of index specs for a given soup
     *
     */
    fun getSoupIndexSpecs(soupName: String?): Array<StoreIndexSpec>?

    @Throws(JSONException::class)
    fun alterSoup(soupName: String?, indexSpecs: Array<StoreIndexSpec>, reIndexData: Boolean)

    /**
     * Reindex a soup for specific paths
     *
     * @param soupName
     * @param indexPaths
     * @param handleTx
     */
    fun reIndexSoup(soupName: String?, indexPaths: Array<String>, handleTx: Boolean)

    /**
     * @return names of all soups
     */
    val allSoupNames: List<String>

    /**
     * Return the total number of bytes used by the SelbeDex database file
     */
    val databaseSize: Int
    /**
     * Call this before query or upsert when the soup may not have been registered yet.
     */
    fun hasSoup(soupName: String?): Boolean

    /**
     * Drop a soup
     *
     * @param soupName
     */
    fun dropSoup(soupName: String?)

    /**
     * Remove all soups
     */
    fun dropAllSoups()

    /**
     * Empties the soup and keeps it registered. dropSoup removes the soup itself.
     */
    fun clearSoup(soupName: String?)

    /**
     * Register a soup with the given index specs
     *
     * @param soupName
     * @param indexSpecs
     */
    fun registerSoup(soupName: String?, indexSpecs: Array<StoreIndexSpec>)

    /**
     * Pair every beginTransaction with endTransaction. Call setTransactionSuccessful before
     * endTransaction, or the work is not committed.
     */
    fun beginTransaction()

    /**
     * Pair every beginTransaction with endTransaction. Call setTransactionSuccessful before
     * endTransaction, or the work is not committed.
     */
    fun endTransaction()


    /**
     * Has to be called between beginTransaction and endTransaction.
     */
    fun setTransactionSuccessful()
}
