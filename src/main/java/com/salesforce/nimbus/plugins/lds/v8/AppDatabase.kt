/*
 * Bridges LdsService calls into a JavaScript runtime held in V8 by calling named functions on the
 * lantaTo object. Each call passes a V8Function callback that routes results back to an
 * LdsDataListener. Invoke-style calls go through invokeAdapterImpl. Subscription calls go through
 * subscribeToAdapterLegacyImpl and callInSubscribeToAdapterV8Function, which also hand back an
 * unsubscribe closure. Content creation first saves a binary stream through BinaryStore and then
 * invokes an adapter. Each adapter request opens a trace section keyed by a shared cookie counter
 * and adds an AdapterSession to the companion watchdog, which is undone either when the result
 * callback fires or when the call throws.
 */
package com.salesforce.nimbus.plugins.lds.v8

import android.util.Log
import androidx.annotation.VisibleForTesting
import com.eclipsesource.v8.V8
import com.eclipsesource.v8.V8Array
import com.eclipsesource.v8.V8Function
import com.eclipsesource.v8.V8Object
import com.eclipsesource.v8.V8Value
import com.salesforce.j2v8inspector.extensions.doWork
import com.salesforce.j2v8inspector.extensions.doWorkWithResult
import com.salesforce.j2v8inspector.extensions.executeJSFunctionSafe
import com.salesforce.j2v8inspector.extensions.executeVoidFunctionSafe
import com.salesforce.j2v8inspector.extensions.toJsonString
import com.salesforce.nimbus.plugins.lds.adapter.LdsDataListener
import com.salesforce.nimbus.plugins.lds.adapter.LdsError
import com.salesforce.nimbus.plugins.lds.adapter.handleOnError
import com.salesforce.nimbus.plugins.lds.adapter.LdsService
import com.salesforce.nimbus.plugins.lds.binarystore.BinaryStore
import com.salesforce.nimbus.plugins.lds.binarystore.ContentDocument
import com.salesforce.nimbus.plugins.lds.binarystore.ContentDocumentFileData
import com.salesforce.nimbus.plugins.lds.binarystore.DocumentSummary
import com.salesforce.nimbus.plugins.lds.requestcontext.AdapterRequestContext
import coroutines.CoroutineDispatchers
import k2v8.K2V8 as V8DebugInspector
import k2v8.V8Host as V8DebugInspectorConfig
import kotlinx.serialization.json.Json
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import lds.priming.BatchEvicted
import lds.priming.BatchStatus
import lds.priming.CachePurgeCanceled
import lds.priming.CachePurgeStarted
import lds.priming.CachePurgeSucceeded
import lds.priming.EvictError
import lds.priming.EvictRunning
import lds.priming.EvictStatus
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import tracing.TraceConfig
import tracing.TraceLog
import java.util.concurrent.atomic.AtomicInteger

internal class AppDatabase constructor(
    private val v8: V8,
    private val lantaTo: V8Object,
    private val dispatcher: CoroutineDispatcher = CoroutineDispatchers.default,
    private val binaryStore: BinaryStore? = null
) : LdsService {
    /**
     * Created on first use around the same runtime; it encodes AdapterRequestContext into V8 and
     * decodes the eviction entry lists.
     */
    private val k2v8 by lazy { V8DebugInspector(V8DebugInspectorConfig(v8)) }
    /**
     * Listener notifications and content requests are launched here on the injected dispatcher;
     * nothing in this class cancels the scope.
     */
    private val scope = CoroutineScope(dispatcher)

    /**
     * Shared counter for trace cookies; incrementAndGet means the first section gets cookie 1, and
     * every begin/end pair must reuse the same cookie and name.
     */
    private val traceCookie = AtomicInteger(0)

    /**
     * The returned V8Object is owned by the caller, which closes it with use or registers it with
     * a work scope.
     */
    private fun AdapterRequestContext.toV8(): V8Object {
        return k2v8.encode(this, AdapterRequestContext.serializer())
    }

    // Begins a trace section named after the prefix and adapter id; the pair holds the name and its cookie.
    private fun startTrace(prefix: String, adapterId: String): Pair<String, Int> {
        // For prefix "lds:invoke:" and adapterId "getRecord", the section is named
        // "lds:invoke:getRecord" and takes the next cookie value.
        val traceContext = Pair("$prefix$adapterId", traceCookie.incrementAndGet())
        TraceLog.begin(traceContext.second, traceContext.first)
        return traceContext
    }

    /**
     * Must get the exact pair from startTrace; invoke paths call it either from the result
     * callback or from their catch block.
     */
    private fun endTrace(traceContext: Pair<String, Int>) {
        TraceLog.end(traceContext.second, traceContext.first)
    }

    /**
     * Runs inside v8.doWork and adds the session to the watchdog before touching JS. It then calls
     * jsFunctionName with the result callback and installs an unsubscribe handler that removes the
     * session and invokes the returned subscription function. If anything throws, it reports an
     * LdsWireError, ends the trace and removes the session, so the watchdog stays balanced.
     */
    private fun callInSubscribeToAdapterV8Function(
        session: AdapterSession,
        context: AdapterRequestContext?,
        traceContext: Pair<String, Int>,
        jsFunctionName: String,
        adapterId: String,
        serializedAdapterConfig: String,
        listener: SubscriptionListener
    ) {
        v8.doWork {
            watchdog += session

            // A null context gives a null v8Context, which notNull later drops from the argument
            // list.
            context?.toV8().use { v8Context ->
                try {
                    createOnResultCallback(session, traceContext).use { v8Function ->
                        val jsInstruction: Array<Any> =
                            notNull(adapterId, serializedAdapterConfig, v8Function, v8Context)

                        // If the JS result is not a function, subscriptionFunction is null and
                        // that null is what the unsubscribe handler passes on.
                        val subscriptionFunction = lantaTo.executeJSFunction(
                            jsFunctionName,
                            *jsInstruction
                        ) as? V8Function
                        // The handler is only installed when the JS call did not throw, so
                        // unsubscribing after a failed subscribe does not reach the watchdog or
                        // JS.
                        listener.setUnsubscribeHandler {
                            watchdog -= session
                            v8.invokeUnsubscribe(subscriptionFunction, v8Function)
                        }
                    }
                } catch (e: Exception) {
                    // Return the error
                    listener.onError(
                        LdsError.LdsWireError(
                            "Error with $jsFunctionName ${e.message} + ${e.stackTrace}"
                        )
                    )
                    endTrace(traceContext)
                    watchdog -= session
                }
            }
        }
    }

    /**
     * Keeps order and drops nulls, e.g. notNull("a", null, "b") gives ["a", "b"], so the argument
     * positions shift when optional values are absent.
     */
    internal fun notNull(vararg elements: Any?): Array<Any> {
        return listOfNotNull(*elements).toTypedArray()
    }

    /**
     * The caller owns the returned array and must close it, as evictCacheRecordsByIds does with
     * use.
     */
    private fun convertListToV8Array(list: List<String>): V8Value {
        val v8Array = V8Array(v8).also { array ->
            list.forEach { array.push(it) }
        }
        return v8Array
    }

    /**
     * Builds the adapter config JSON from the summary's title, description and file metadata,
     * pointing at the saved stream URI rather than carrying the stream itself.
     */
    private fun createContentConfig(
        draftSummary: DocumentSummary,
        streamUri: String
    ): String {
        val json = Json
        val contentDocument = ContentDocument(
            draftSummary.title,
            draftSummary.description,
            ContentDocumentFileData(
                draftSummary.fileData.name,
                true,
                draftSummary.fileData.type,
                streamUri
            )
        )
        return json.encodeToString(
            ContentDocument.serializer(),
            contentDocument
        )
    }

    private fun createV8CallbackFunction(callback: (EvictStatus) -> Unit): V8Function {
        // The JS side may call this function later, and each call is turned into an EvictStatus
        // for the callback.
        return V8Function(v8) { _, result -> invokeCallback(callback, result) }
    }

    /**
     * Reads the first callback argument and takes "error", falling back to "errors" when "error"
     * is empty. For example, {errors:[...]} with no error key yields the JSON of the errors array
     * and goes to handleOnError. When both are empty, data (or "" if undefined) goes to onData.
     * Strings are extracted before launching because res is closed when use ends.
     */
    private fun dispatch(listener: LdsDataListener, result: V8Array): Boolean {
        val response = result.getObject(0)
        response.use { res ->
            var error = getSnapshotData(res, "error")
            if (error.isEmpty()) {
                error = getSnapshotData(res, "errors")
            }

            val data = getSnapshotData(res, "data")
            scope.launch {
                try {
                    if (error.isNotEmpty()) {
                        listener.handleOnError(error)
                    } else {
                        listener.onData(data)
                    }
                } catch (e: Exception) {
                    // A throwing listener is only logged, so failures never propagate back into
                    // the V8 callback.
                    Log.e(TAG, e.stackTraceToString())
                }
            }
        }
        // Always false, unlike invokeCallback, which always returns true.
        return false
    }

    /**
     * Marks the session as emitted and drops it from the watchdog on every result. The trace is
     * ended only when a context was supplied.
     */
    private fun onResultCallback(
        session: AdapterSession,
        traceContext: Pair<String, Int>?,
        result: V8Array
    ): Boolean {
        session.hasEmitted = true
        watchdog -= session

        traceContext?.let {
            endTrace(it)
        }
        return dispatch(session.listener, result)
    }

    internal fun createOnResultCallback(
        session: AdapterSession,
        traceContext: Pair<String, Int>? = null
    ): V8Function {
        // The callback captures the session and trace context, so the same function can report
        // several results for one session.
        return V8Function(v8) { _, result ->
            onResultCallback(session, traceContext, result)
        }
    }

    /**
     * Shared body of the invoke-style calls. It logs, starts a trace, adds the session to the
     * watchdog inside v8.scopeWork, and builds the optional metadata, callback and context values.
     * Each of these is registered with the work scope rather than closed in place. On exception,
     * it reports the message (or "" when null), ends the trace and removes the session, mirroring
     * what onResultCallback does on success.
     */
    private fun invokeAdapterImpl(
        invokeFunctionName: String,
        adapterId: String,
        serializedAdapterConfig: String,
        metadata: Map<String, String>? = null,
        targetDraftId: String? = null,
        context: AdapterRequestContext? = null,
        listener: LdsDataListener
    ) {
        Log.d(TAG, "$invokeFunctionName with $adapterId and config $serializedAdapterConfig")
        val traceContext = startTrace("lds:invoke:", adapterId)
        val adapterSession = AdapterSession(adapterId, serializedAdapterConfig, listener)
        v8.scopeWork {
            watchdog += adapterSession
            try {
                val transformedMetadata = metadata?.toV8(v8)?.register(this)
                val v8Function =
                    createOnResultCallback(adapterSession, traceContext).register(this)
                val v8Context = context?.toV8()?.register(this)

                // Absent options are dropped, e.g. invokeAdapterWithDraftToMerge sends (id,
                // config, draftId, callback) and invokeAdapter without context sends (id, config,
                // callback).
                val jsInstruction: Array<Any> = notNull(
                    adapterId,
                    serializedAdapterConfig,
                    transformedMetadata,
                    targetDraftId,
                    v8Function,
                    v8Context
                )

                // Only the call's return value is closed here; the result arrives later through
                // v8Function.
                val v8Object =
                    lantaTo.executeJSFunctionSafe(invokeFunctionName, *jsInstruction)
                (v8Object as? V8Object)?.close()
            } catch (e: Exception) {
                listener.handleOnError(e.message ?: "")
                endTrace(traceContext)
                watchdog -= adapterSession
            }
        }
    }

    /**
     * Invokes the adapter after saving the binary stream. The adapter id and metadata is used to
     * configure the adapter.
     */
    private fun invokeContentRequest(
        invokeFunctionName: String,
        draftSummary: DocumentSummary,
        metadata: Map<String, String>?,
        listener: LdsDataListener
    ) {
        // Without a BinaryStore the request fails immediately through the listener and V8 is never
        // called.
        binaryStore?.let {
            try {
                val streamUri = it.createUniqueStreamUri()
                // The stream is saved before the config is built and the adapter invoked, so the
                // URI in the config already refers to stored data.
                it.saveBinaryStream(
                    streamUri,
                    draftSummary.fileData.stream,
                    draftSummary.fileData.type
                )
                val serializedAdapterConfig = createContentConfig(draftSummary, streamUri)
                // The function name passed in becomes the adapter id, while the JS function is
                // "invokeAdapterWithMetadata" or "invokeAdapter" depending on whether metadata is
                // present.
                if (metadata != null) {
                    invokeAdapterImpl(
                        "invokeAdapterWithMetadata",
                        invokeFunctionName,
                        serializedAdapterConfig,
                        metadata = metadata,
                        listener = listener
                    )
                } else {
                    invokeAdapterImpl(
                        "invokeAdapter",
                        invokeFunctionName,
                        serializedAdapterConfig,
                        listener = listener
                    )
                }
            } catch (e: Exception) {
                // Covers failures in creating the URI, saving the stream or serializing the
                // config; V8 failures are already handled inside invokeAdapterImpl.
                val error = "Unable to invoke $invokeFunctionName\n${e.message}"
                Log.e(TAG, error)
                listener.handleOnError(error)
            }
        } ?: run {
            Log.e(TAG, "CreateContent called without BinaryStore")
            listener.handleOnError(
                "Unable to make request without a BinaryStore"
            )
        }
    }

    /**
     * Wraps the caller's listener in a SubscriptionListener and uses that wrapper both as the
     * session listener and as the holder of the unsubscribe handler.
     */
    private fun subscribeToAdapterLegacyImpl(
        functionName: String,
        adapterId: String,
        serializedAdapterConfig: String,
        listener: LdsDataListener,
        context: AdapterRequestContext? = null
    ): () -> Unit {
        Log.d(TAG, "$functionName with $adapterId and config $serializedAdapterConfig")

        val traceContext = startTrace("lds:subscribeLegacy:", adapterId)
        val subscriptionListener = SubscriptionListener(listener)

        callInSubscribeToAdapterV8Function(
            AdapterSession(adapterId, serializedAdapterConfig, subscriptionListener),
            context,
            traceContext,
            functionName,
            adapterId,
            serializedAdapterConfig,
            subscriptionListener
        )

        // Calling the returned reference goes through SubscriptionListener.unSubscribe, which
        // reaches JS only if the handler was installed by a successful subscribe call.
        return subscriptionListener::unSubscribe
    }

    // --------- LDS methods -------------
    override fun invokeAdapter(
        adapterId: String,
        serializedAdapterConfig: String,
        listener: LdsDataListener,
        context: AdapterRequestContext?
    ) {
        // Each public adapter method only picks the JS function name and which optional arguments
        // to forward.
        invokeAdapterImpl(
            "invokeAdapter",
            adapterId,
            serializedAdapterConfig,
            context = context,
            listener = listener
        )
    }

    override fun invokeAdapterWithMetadata(
        adapterId: String,
        serializedAdapterConfig: String,
        metadata: Map<String, String>,
        listener: LdsDataListener
    ) {
        invokeAdapterImpl(
            "invokeAdapterWithMetadata",
            adapterId,
            serializedAdapterConfig,
            metadata = metadata,
            listener = listener
        )
    }

    override fun invokeAdapterWithDraftToMerge(
        adapterId: String,
        serializedAdapterConfig: String,
        targetDraftId: String,
        listener: LdsDataListener
    ) {
        invokeAdapterImpl(
            "invokeAdapterWithDraftToMerge",
            adapterId,
            serializedAdapterConfig,
            targetDraftId = targetDraftId,
            listener = listener
        )
    }

    override fun executeAdapter(
        adapterId: String,
        serializedAdapterConfig: String,
        listener: LdsDataListener,
        context: AdapterRequestContext?
    ): () -> Unit {
        // Shares the subscription path with subscribeToAdapter; the two differ only in the JS
        // function called.
        return subscribeToAdapterLegacyImpl(
            "executeAdapter",
            adapterId,
            serializedAdapterConfig,
            listener,
            context
        )
    }

    override fun executeMutatingAdapter(
        adapterId: String,
        serializedAdapterConfig: String,
        listener: LdsDataListener,
        context: AdapterRequestContext?
    ) {
        // Uses the invoke path, so there is no unsubscribe closure for mutating calls.
        invokeAdapterImpl(
            "executeMutatingAdapter",
            adapterId,
            serializedAdapterConfig,
            context = context,
            listener = listener
        )
    }

    override fun subscribeToAdapter(
        adapterId: String,
        serializedAdapterConfig: String,
        listener: LdsDataListener,
        context: AdapterRequestContext?
    ): () -> Unit {
        return subscribeToAdapterLegacyImpl(
            "subscribeToAdapter",
            adapterId,
            serializedAdapterConfig,
            listener,
            context
        )
    }

    override fun createContentDocumentAndVersion(
        config: DocumentSummary,
        metadata: Map<String, String>?,
        listener: LdsDataListener
    ) {
        // Launched on the scope, so this returns before the stream is saved or the adapter
        // invoked; errors arrive only through the listener.
        scope.launch {
            invokeContentRequest(
                "createContentDocumentAndVersion",
                config,
                metadata,
                listener
            )
        }
    }

    override fun setUiApiRecordTTL(ttl: Int) {
        // The cookie is drawn even when tracing is disabled; begin and end are both guarded by the
        // same check.
        val cookie = traceCookie.incrementAndGet()

        if (TraceConfig.isEnabled()) {
            TraceLog.begin(cookie, "lds:setUiApiRecordTTL:$ttl")
        }

        v8.scopeWork {
            try {
                val jsInstruction = v8.arrayOf(ttl).register(this)

                lantaTo.executeVoidFunctionSafe("setUiApiRecordTTL", jsInstruction)
            } finally {
                if (TraceConfig.isEnabled()) {
                    TraceLog.end(cookie, "lds:setUiApiRecordTTL:$ttl")
                }
            }
        }
    }

    /**
     * Same pattern as setUiApiRecordTTL, aimed at the "setMetadataTTL" function.
     */
    override fun setMetadataTTL(ttl: Int) {
        val cookie = traceCookie.incrementAndGet()

        if (TraceConfig.isEnabled()) {
            TraceLog.begin(cookie, "lds:setMetadataTTL:$ttl")
        }

        v8.scopeWork {
            try {
                val jsInstruction = v8.arrayOf(ttl).register(this)

                lantaTo.executeVoidFunctionSafe("setMetadataTTL", jsInstruction)
            } finally {
                if (TraceConfig.isEnabled()) {
                    TraceLog.end(cookie, "lds:setMetadataTTL:$ttl")
                }
            }
        }
    }

    override fun setAdapterMaxConcurrency(maxConcurrency: Int) {
        // Always throws; callers must go through LdsServiceManager for this setting.
        throw UnsupportedOperationException("not supported here, call LdsServiceManager.setAdapterMaxConcurrency instead")
    }

    /**
     * Handles later eviction statuses sent from JS. The status string is upper-cased before
     * lookup, so "evicted" maps to EVICTED, and an unknown status makes valueOf throw. For
     * EVICTED, null skipped entries are filtered out before BatchEvicted is built. Statuses
     * without a case, such as STARTED or RUNNING, produce no callback.
     */
    private fun invokeCallback(callback: (EvictStatus) -> Unit, result: V8Array): Boolean {
        val response = result.getObject(0)
        response?.use { res ->
            when (BatchStatus.valueOf(res.getString("status").uppercase())) {
                BatchStatus.EVICTED -> {
                    val evictedEntries = res.getArray("evictedEntries")
                    val skippedEntries = res.getArray("skippedEntries")
                    skippedEntries.use {
                        evictedEntries.use {
                            val skippedCache = k2v8.decode(
                                ListSerializer(
                                    String.serializer().nullable
                                ),
                                skippedEntries
                            ).filterNotNull()
                            val evictedCache = k2v8.decode(
                                ListSerializer(String.serializer()),
                                evictedEntries
                            )
                            callback(BatchEvicted(skippedCache, evictedCache))
                        }
                    }
                }
                BatchStatus.CANCELED -> callback(CachePurgeCanceled())
                BatchStatus.SUCCEEDED -> callback(CachePurgeSucceeded())
                BatchStatus.ERROR -> callback(EvictError(res.getString("message")))
                else -> {}
            }
        }
        return true
    }

    /**
     * Handles the immediate return of an eviction call. For example {status:"running",
     * message:"busy"} becomes EvictRunning("busy"). Any other known status becomes EvictError
     * naming the function.
     */
    private fun parseCachePurgeMethodResult(v8Object: V8Object, functionName: String): EvictStatus {
        return when (BatchStatus.valueOf(v8Object.getString("status").uppercase())) {
            BatchStatus.STARTED -> CachePurgeStarted()
            BatchStatus.RUNNING -> EvictRunning(v8Object.getString("message"))
            else -> EvictError("fail to call $functionName ")
        }
    }

    /**
     * The callback can fire more than once: first synchronously with the status parsed from the
     * return value, then again each time JS calls the V8 callback. The returned closure asks JS to
     * stop eviction. A non-object return value makes the cast throw.
     */
    override fun evictExpiredCacheEntries(
        expiredByDays: Int,
        callback: (EvictStatus) -> Unit
    ): () -> Unit {
        val methodName = "evictExpiredCacheEntries"
        callback(
            v8.doWorkWithResult {
                createV8CallbackFunction(callback).use { v8Function ->
                    val result = lantaTo.executeJSFunction(
                        methodName,
                        expiredByDays,
                        v8Function
                    ) as V8Object
                    result.use {
                        parseCachePurgeMethodResult(result, methodName)
                    }
                }
            }
        )
        return {
            v8.doWork {
                lantaTo.executeJSFunction("stopEviction")
            }
        }
    }

    /**
     * Same flow as evictExpiredCacheEntries, but the ids are sent as a V8 array that is closed
     * once the call returns.
     */
    override fun evictCacheRecordsByIds(
        ids: List<String>,
        callback: (EvictStatus) -> Unit
    ): () -> Unit {
        val methodName = "evictCacheRecordsByIds"
        callback(
            v8.doWorkWithResult {
                createV8CallbackFunction(callback).use { v8Callback ->
                    convertListToV8Array(ids).use { v8Ids ->
                        val result =
                            lantaTo.executeJSFunction(
                                methodName,
                                v8Ids,
                                v8Callback
                            ) as V8Object
                        result.use {
                            parseCachePurgeMethodResult(
                                result,
                                methodName
                            )
                        }
                    }
                }
            }
        )
        return {
            v8.doWork {
                lantaTo.executeJSFunction("stopEviction")
            }
        }
    }

    companion object {
        val TAG = "LdsService"
        /**
         * Lives in the companion, so sessions from every AppDatabase instance share one registry.
         */
        private val watchdog by lazy { TrackerRegistry() }

        /**
         * Used for testing to clear trackers between test runs.
         */
        @VisibleForTesting
        fun clearTrackers() {
            watchdog.clear()
        }

        /**
         * Reads [key] from [snapshot] as a string: undefined gives an empty string and
         * objects are serialized to JSON.
         */
        @VisibleForTesting
        fun getSnapshotData(snapshot: V8Object, key: String): String {
            // Primitives fall through to toString, e.g. a number 5 gives "5". Any V8Object read is
            // closed after its JSON is taken, so callers get only the string.
            val value = snapshot[key]
            val result: String = when {
                value == V8.getUndefined() -> ""
                value is V8Object -> value.toJsonString()
                else -> value.toString()
            }
            (value as? V8Object)?.close()
            return result
        }
    }

    /**
     * Reads the shared registry, so the count includes sessions added by every instance.
     */
    val trackerCount: Int
        get() = watchdog.getCount()
}
