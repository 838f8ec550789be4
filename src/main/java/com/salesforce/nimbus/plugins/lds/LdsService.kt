package com.salesforce.nimbus.plugins.lds

import com.salesforce.nimbus.plugins.lds.binarystore.BinaryStoreConfig
import com.salesforce.nimbus.plugins.lds.requestcontext.AdapterRequestContext

/**
 * Adapter calls take the adapter config as an opaque String; this interface never parses it, and
 * the receiving side must deserialize it.
 */
public interface LdsService {
  /**
   * Sets the maximum number of concurrent adapter tasks.
   *
   * @param maxConcurrency The maximum number of tasks allowed to run concurrently.
   */
  public fun setAdapterMaxConcurrency(maxConcurrency: Int)

  /**
   * Invokes the adapter without any adapter requests enqueued yet.
   * The data is fetched from responses saved in disk or memory,
   * and fresh data is returned asynchronously once adapter requests are finished.
   *
   * @param adapterId The id of the registered adapter.
   * @param serializedAdapterConfig The adapter config serialized as a String, ready to be deserialized on the native side.
   * @param listener The [LdsDataListener] listener to be notified on success/failure.
   * @param context The [AdapterRequestContext] providing request-level configuration.
   */
  public fun invokeAdapter(
    adapterId: String,
    serializedAdapterConfig: String,
    listener: LdsDataListener,
    context: AdapterRequestContext?,
  )

  /**
   * Subscribes to the adapter.
   * It returns a function to cleanup the operation.
   *
   * @param adapterId The id of the registered adapter.
   * @param serializedAdapterConfig The adapter config serialized as a String, ready to be deserialized on the native side.
   * @param listener The [LdsDataListener] listener to be notified on success/failure.
   * @param context The [AdapterRequestContext] providing request-level configuration.
   */
  public fun subscribeToAdapter(
    adapterId: String,
    serializedAdapterConfig: String,
    listener: LdsDataListener,
    context: AdapterRequestContext?,
  ): () -> Unit

  /**
   * Invokes the mutative adapter without any adapter requests enqueued yet.
   * The return data are from the server responses, without merging into LDS.
   *
   * @param adapterId The id of the registered adapter.
   * @param serializedAdapterConfig The adapter config serialized as a String, ready to be deserialized on the native side.
   * @param listener The [LdsDataListener] listener to be notified on success/failure.
   * @param context The [AdapterRequestContext] providing request-level configuration.
   */
  public fun executeMutatingAdapter(
    adapterId: String,
    serializedAdapterConfig: String,
    listener: LdsDataListener,
    context: AdapterRequestContext?,
  )

  /**
   * Invokes the adapter without any adapter requests enqueued yet.
   * The data is fetched from responses saved in disk or memory,
   * and fresh data is returned asynchronously once adapter requests are finished.
   * Adapter requests may be enqueued after and this operation will continue to trigger more events.
   *
   * @param adapterId The id of the registered adapter.
   * @param serializedAdapterConfig The adapter config serialized as a String, ready to be deserialized on the native side.
   * @param listener The [LdsDataListener] listener to be notified on success/failure.
   * @param context The [AdapterRequestContext] providing request-level configuration.
   * @return A function to cleanup the callbacks.
   */
  public fun executeAdapter(
    adapterId: String,
    serializedAdapterConfig: String,
    listener: LdsDataListener,
    context: AdapterRequestContext?,
  ): () -> Unit

  /**
   * Invokes the adapter with custom metadata without any adapter requests enqueued yet.
   * The data is fetched from responses saved in disk or memory,
   * and fresh data is returned asynchronously once adapter requests are finished.
   * Adapter requests may be enqueued after and this operation will continue to trigger more events.
   *
   * @param adapterId The id of the registered adapter.
   * @param serializedAdapterConfig The adapter config serialized as a String, ready to be deserialized on the native side.
   * @param metadata The metadata to include in the request.
   * @param listener The [LdsDataListener] listener to be notified on success/failure.
   */
  public fun invokeAdapterWithMetadata(
    adapterId: String,
    serializedAdapterConfig: String,
    metadata: Map<String, String>,
    listener: LdsDataListener,
  )

  /**
   * Invokes the registered adapter to merge a draft record into an UiApi record snapshot.
   *
   * @param adapterId The id of the registered adapter.
   * @param serializedAdapterConfig The adapter config serialized as a String, ready to be deserialized on the native side.
   * @param targetDraftId The id of the draft record to merge.
   * @param listener The [LdsDataListener] listener to be notified on success/failure.
   */
  public fun invokeAdapterWithDraftToMerge(
    adapterId: String,
    serializedAdapterConfig: String,
    targetDraftId: String,
    listener: LdsDataListener,
  )

  /**
   * Invokes the registered adapter to replace a target record in an UiApi record snapshot with a
   * draft record.
   *
   * @param adapterId The id of the registered adapter.
   * @param serializedAdapterConfig The adapter config serialized as a String, ready to be deserialized on the native side.
   * @param targetDraftId The id of the draft record.
   * @param listener The [LdsDataListener] listener to be notified on success/failure.
   */
  @Deprecated(
    message = "Use `invokeAdapterWithDraftToMerge` instead, this method will be removed in future.",
    replaceWith = ReplaceWith("invokeAdapterWithDraftToMerge"),
  )
  /**
   * Kept only for existing callers; new code should call invokeAdapterWithDraftToMerge, which
   * takes the same four parameters so the swap is direct.
   */
  public fun invokeAdapterWithDraftToReplace(
    adapterId: String,
    serializedAdapterConfig: String,
    targetDraftId: String,
    listener: LdsDataListener,
  )

  /**
   * Evicts expired records as defined by `CacheStatsAdapter`.
   *
   * @param expiredByDays The maximum age in days for records to be considered expired.
   * @param callback Callback function to receive the eviction result, including number of records removed and bytes evicted.
   * @return A function returned by the eviction operation.
   */
  public fun evictExpiredCacheEntries(expiredByDays: Int, callback: (EvictionResult) -> Unit): () -> Unit

  /**
   * Evicts specific cache records by a list of their IDs.
   *
   * @param ids List of cache keys to delete.
   * @param callback Callback function to receive the eviction result, including number of records removed and bytes evicted.
   * @return A function returned by the eviction operation.
   */
  public fun evictCacheRecordsByIds(ids: List<String>, callback: (EvictionResult) -> Unit): () -> Unit

  /**
   * Create a content document and version, only handles single file.
   *
   * @param config The binary file to be uploaded to LDS. Configured injectable binary store.
   * @param metadata Metadata required for the upload.
   * @param listener Closure for Result based result handling.
   */
    public fun createContentDocumentAndVersion(
        config: BinaryStoreConfig,
        metadata: Map<String, String>?,
        listener: (Result<String>) -> Unit
    )

  /**
   * Set the record TTL of LDS UiApi records.
   *
   * @param ttl The maximum age in hour for records to be considered expired.
   */
  public fun setUiApiRecordTTL(ttl: Int)

  /**
   * Set the metadata TTL of the metadata record `ObjectInfos`.
   *
   * @param ttl The maximum age in hour for records to be considered expired.
   */
  public fun setMetadataTTL(ttl: Int)
}
