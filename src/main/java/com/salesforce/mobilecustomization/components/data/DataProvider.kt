package com.salesforce.mobilecustomization.components.data

import com.salesforce.mobilecustomization.components.data.models.ListRepresentation
import com.salesforce.mobilecustomization.components.data.models.ObjectRepresentation
import com.salesforce.mobilecustomization.components.data.models.PicklistRepresentation
import com.salesforce.mobilecustomization.components.data.models.UIAPIRecord
import app.instrumentation2.SingleRecordUi
import app.data.DataSource

/**
 * Simplified data access used by the components: records, object infos, list records,
 * picklist values and queries. All operations report their result through a completion callback.
 */

interface DataProvider {
    /**
     * Default layout type for the record methods that take layoutTypes, so callers that omit it
     * request the compact layout.
     */
    companion object {
        const val COMPACT_LAYOUT_TYPE = "Compact"
    }

    /**
     * Supported cache policies for data operations
     */
    enum class CachePolicy2 {
        /**
         * Default policy of every request method in this interface; a caller passing null leaves
         * the choice to the implementation.
         */
        StaleWhileRevalidate,
        /**
         * Unlike NetworkOnly, this allows a cached result as well as a network one, so completion
         * may need to tolerate more than one result.
         */
        CacheAndNetwork,
        /**
         * Choose this when a stale value is unacceptable; no cached result is used.
         */
        NetworkOnly
    }

    /**
     * Retrieves several records by id for the given layout type.
     */
    fun getRecords(
        layoutTypes: String = COMPACT_LAYOUT_TYPE,
        recordIds: List<String>,
        transactionID: String? = null,
        cachePolicy: CachePolicy2? = CachePolicy2.StaleWhileRevalidate,
        completion: (Result<List<UIAPIRecord>>) -> Unit
    ) {
    }

    /**
     * Retrieves record from the system
     *
     * @param layoutTypes - Type of record details like 'full', 'compact' etc., mostly this is 'compact'
     * @param recordId - id of record to be fetched
     * @param updateMru - update most recently used list;
     * @param transactionID - id grouping the operations of one transaction
     * @param cachePolicy - cache strategy for this request.
     * @param completion - callback called for this request.
     */
    fun getRecord(
        layoutTypes: String = COMPACT_LAYOUT_TYPE,
        recordId: String,
        updateMru: Boolean? = null,
        transactionID: String? = null,
        cachePolicy: CachePolicy2? = CachePolicy2.StaleWhileRevalidate,
        completion: (Result<SingleRecordUi>) -> Unit
    ) {
    }

    /**
     * Retrieves the given fields of a single record of the given object type.
     */
    fun getRecord(
        objectType: String,
        recordId: String,
        fields: List<String>,
        transactionID: String? = null,
        cachePolicy: CachePolicy2? = CachePolicy2.StaleWhileRevalidate,
        completion: (Result<UIAPIRecord>) -> Unit
    ) {
    }

    /**
     * Retrieves the given fields of several records of the given object type.
     */
    fun getRecords(
        objectType: String,
        recordIds: List<String>,
        fields: List<String>,
        transactionID: String? = null,
        cachePolicy: CachePolicy2? = CachePolicy2.StaleWhileRevalidate,
        completion: (Result<List<UIAPIRecord>>) -> Unit
    ) {
    }

    /**
     * Retrieve detailed information of an object including the specific fields defined.
     */
    fun getObjectInfo(
        objectType: String,
        transactionID: String? = null,
        cachePolicy: CachePolicy2? = CachePolicy2.StaleWhileRevalidate,
        completion: (Result<ObjectRepresentation>) -> Unit
    ) {
    }

    /**
     * Retrieve detailed information of multiple objects including their specific fields.
     */
    fun getObjectInfos(
        objectTypes: List<String>,
        transactionID: String? = null,
        cachePolicy: CachePolicy2? = CachePolicy2.StaleWhileRevalidate,
        completion: (Result<List<ObjectRepresentation>>) -> Unit
    ) {
    }

    /**
     * Retrieves list record details
     *
     * @param objectType - type of the object to be fetched
     * @param apiName    - Api name of the object to be fetched
     * @param transactionID - id grouping the operations of one transaction
     * @param cachePolicy - cache strategy for this request.
     * @param completion - callback called for this request.
     */
    fun getList(
        objectType: String,
        apiName: String,
        transactionID: String? = null,
        cachePolicy: CachePolicy2? = CachePolicy2.StaleWhileRevalidate,
        completion: (Result<ListRepresentation>) -> Unit
    ) {
    }

    /**
     * Description of a query: object type, fields, page size, filter and ordering.
     *
     * @param objectType the type name of the object being queried, e.g. "Account"
     */
    data class QueryData(val objectType: String, val fields: Map<String, String>, var size: Int = 200, var whereMap: Map<String, Any>? = null, var orderBy: List<Map<String, String>>? = null)

    /**
     * Runs the given query and returns the raw result.
     */
    fun query(
        graphQL: QueryData,
        transactionID: String? = null,
        cachePolicy: CachePolicy2? = CachePolicy2.StaleWhileRevalidate,
        completion: (Result<String>) -> Unit
    ) {
    }

    /**
     * Get Picklist Values
     * @param objectType the type name of the object being queried, e.g. "Account"
     * @param recordTypeId the record type id to be retrieved in the selector
     */
    fun getPicklistValues(
        objectType: String,
        recordTypeId: String,
        transactionID: String? = null,
        cachePolicy: CachePolicy2? = CachePolicy2.StaleWhileRevalidate,
        completion: (Result<PicklistRepresentation>) -> Unit
    ) {
    }

    /**
     * Reads a named asset from the given source; null when the provider has no such asset.
     */
    fun asset(name: String, source: DataSource): ByteArray? = null
}
