package com.salesforce.nimbus.plugins.lds.adapter

import lds.priming.EvictStatus

import com.salesforce.nimbus.plugins.lds.binarystore.DocumentSummary
import com.salesforce.nimbus.plugins.lds.requestcontext.AdapterRequestContext

/**
 * Interface for invoking LDS adapters.
 */
interface LdsService {

    /**
     * Invokes an adapter with the provided serialized configuration.
     * @param adapterId ID of the adapter
     * @param serializedAdapterConfig String representation of the adapter parameters
     * @param listener An implementation of [LdsDataListener]
     * @param context Optional request context
     */
    fun invokeAdapter(adapterId: String, serializedAdapterConfig: String, listener: LdsDataListener, context: AdapterRequestContext?)

    /**
     * Invokes an adapter. Allows an extra parameter to specify metadata.
     * @param adapterId ID of the adapter
     * @param serializedAdapterConfig String representation of the adapter parameters
     * @param metadata Metadata values to pass alongside the request
     * @param listener Listener to be notified when data is returned
     */
    fun invokeAdapterWithMetadata(adapterId: String, serializedAdapterConfig: String, metadata: Map<String, String>, listener: LdsDataListener)

    /**
     * Subscribes to an adapter with the provided serialized configuration.
     * @param adapterId ID of the adapter
     * @param serializedAdapterConfig String representation of the adapter parameters
     * @param listener An implementation of [LdsDataListener]
     * @param context Optional request context
     */
    fun subscribeToAdapter(adapterId: String, serializedAdapterConfig: String, listener: LdsDataListener, context: AdapterRequestContext?): () -> Unit

    /**
     * Executes an adapter with the provided serialized configuration.
     */
    fun executeAdapter(adapterId: String, serializedAdapterConfig: String, listener: LdsDataListener, context: AdapterRequestContext?): () -> Unit

    /**
     * Invokes an adapter with a draft to merge on to.
     * @param adapterId ID of the adapter
     * @param serializedAdapterConfig String representation of the adapter parameters
     * @param targetDraftId The id of the draft to merge on to.
     * @param listener An implementation of [LdsDataListener]
     */
    fun invokeAdapterWithDraftToMerge(adapterId: String, serializedAdapterConfig: String, targetDraftId: String, listener: LdsDataListener)

    /**
     * Executes a mutating adapter with the provided serialized configuration.
     * @param adapterId ID of the adapter
     * @param serializedAdapterConfig String representation of the adapter parameters
     * @param listener An implementation of [LdsDataListener]
     * @param context Optional request context
     */
    fun executeMutatingAdapter(adapterId: String, serializedAdapterConfig: String, listener: LdsDataListener, context: AdapterRequestContext?)

    /**
     * Creates a content document and version.
     * @param config Summary of the document to create
     * @param metadata Optional metadata values
     * @param listener An implementation of [LdsDataListener]
     */

    fun createContentDocumentAndVersion(config: DocumentSummary, metadata: Map<String, String>?,listener: LdsDataListener)

    /**
     * Evicts the listed record ids from the cache and reports the outcome through the callback.
     * The returned function is a handle for the caller to invoke later, for example to stop the
     * operation.
     */
    fun evictCacheRecordsByIds(ids: List<String>, callback: (EvictStatus) -> Unit): () -> Unit

    /**
     * Evicts cache entries expired for at least the given number of days; status arrives through
     * the callback. Like id eviction, it returns a function the caller can invoke afterwards.
     */
    fun evictExpiredCacheEntries(expiredByDays: Int, callback: (EvictStatus) -> Unit): () -> Unit
    /**
     * Sets the TTL for UI API records.
     * @param ttl TTL value
     */
    fun setUiApiRecordTTL(ttl: Int)

    /**
     * Sets the TTL for metadata.
     * @param ttl TTL value
     */
    fun setMetadataTTL(ttl: Int)

    /**
     * Sets the maximum adapter concurrency.
     * @param maxConcurrency the maximum number of concurrent requests
     */
    fun setAdapterMaxConcurrency(maxConcurrency: Int)

}
