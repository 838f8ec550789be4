package com.salesforce.lmr.priming

import com.eclipsesource.v8.V8
import com.eclipsesource.v8.V8Function
import com.eclipsesource.v8.V8Object
import k2v8.K2V8 as DebugInspector
import com.salesforce.devsupport.AppLogger
import com.salesforce.devsupport.CacheCategory
import com.salesforce.devsupport.ModuleType
import com.salesforce.j2v8inspector.extensions.doWork
import com.salesforce.lmr.observability.interfaces.InstrumentationContext
import com.salesforce.lmr.priming.json.AddressStatus
import com.salesforce.lmr.priming.json.StateStatus

/**
 * Wrapper class for bridging javascript config to kotlin callbacks and support closing the javascript resources once
 * the config is no longer needed.
 */
class V8PrefetchConfig(
    val maxBatchSize: Int,
    val highVolumePriming: Boolean,
    val onPageRefProcessed: (status: AddressStatus) -> Unit,
    val onStateChanged: (status: StateStatus) -> Unit,
    val downloadImage: suspend (src: String) -> Unit,
    val instrumentationContext: InstrumentationContext? = null,
    val shouldPrefetchContentVersion: ((String) -> Boolean)? = null,
    val validAtTimestamp: Double? = null,
) {
    /**
     * Holds the JavaScript config object; it is assigned only by buildV8Config, so close() checks
     * isInitialized before releasing it.
     */
    lateinit var v8Config: V8Object
        private set
    private lateinit var onAddressProcessedV8: V8Function
    private lateinit var onStateChangedV8: V8Function
    private lateinit var downloadImageV8: V8Function

    /**
     * Build a javascript config for prefetch using the defined callbacks.
     *
     * @param v8: Javascript engine to use
     * @param k2v8: The object mapper used to marshal objects between javascript and kotlin
     * @return A fully initialized javascript config object
     */
    fun buildV8Config(v8: V8, k2v8: DebugInspector): V8Object {
        // The callback for javascript to be able to report `onAddressProcessed` for the internal engine
        onAddressProcessedV8 = V8Function(v8) { _, args ->
            val raw = args[0] as V8Object

            // The argument object is released as soon as it is decoded, so only the Kotlin copy
            // outlives the call.
            val state = raw.use { obj ->
                k2v8.decode(AddressStatus.serializer(), obj)
            }

            AppLogger.debug("onAddressProcessed called with ${state.toJson()}", ModuleType.worker, CacheCategory.js)

            // Runs synchronously on the JavaScript thread; a slow handler here delays the engine
            // that made the call.
            onPageRefProcessed(state)
            // Returning null hands undefined back to JavaScript.
            null
        }
        // The callback for javascript to be able to report `onStateChanged` for the internal engine
        onStateChangedV8 = V8Function(v8) { _, args ->
            val rawStatus = args[0] as V8Object

            val state = rawStatus.use { obj ->
                k2v8.decode(StateStatus.serializer(), obj)
            }

            AppLogger.debug("onStateChanged called with ${state.toJson()}", ModuleType.worker, CacheCategory.js)

            onStateChanged(state)
            null
        }
        downloadImageV8 = downloadImageV8Function(v8)

        // The keys written below must match the JS_ constants in the companion object, which name
        // the properties the engine reads.
        v8Config = V8Object(v8)
        // The batch size is exposed to JavaScript under the name maxConcurrent.
        v8Config.add("maxConcurrent", maxBatchSize)
        v8Config.add("highVolumePriming", highVolumePriming)
        v8Config.add("onAddressProcessed", onAddressProcessedV8)
        v8Config.add("onStateChanged", onStateChangedV8)
        v8Config.add("downloadImage", downloadImageV8)

        // The property is left out entirely when no timestamp is given, instead of being set to
        // null.
        validAtTimestamp?.let {
            v8Config.add("validAtTimestamp", it)
        }

        // The temporary object is released after it is added, so the config keeps the only
        // reference to it.
        instrumentationContext?.let {
            V8Object(v8)
                .add("rootId", it.rootId)
                .add("isRootActivitySampled", it.sampled)
                .add("parentId", it.parentId)
                .use { icV8 ->
                    v8Config.add("instrumentationContext", icV8)
                }
        }
        return v8Config
    }

    /**
     * Close the wrapped javascript config and any callbacks or resources that have been associated with the config.
     */
    fun close() {
        AppLogger.debug("Closing prefetch config", ModuleType.worker)
        // Calling close() before buildV8Config is a no-op, because the other callbacks are
        // assigned before v8Config.
        if (this::v8Config.isInitialized) {
            // Releasing V8 handles has to happen on the runtime's own thread.
            v8Config.runtime.doWork {
                try {
                    // Callbacks are released before the config that references them; an error
                    // partway through skips the remaining releases.
                    onAddressProcessedV8.close()
                    onStateChangedV8.close()
                    downloadImageV8.close()
                    v8Config.close()
                } catch (e: Error) {
                    AppLogger.error("Error caught closing config: ${e.message}", ModuleType.worker, error = e)
                }
            }
        }
    }

    companion object {
        // Keys for the expected javascript object properties
        const val JS_MAX_CONCURRENT = "maxConcurrent"
        const val JS_HIGH_VOLUME_PRIMING = "highVolumePriming"
        const val JS_ON_ADDRESS_PROCESSED = "onAddressProcessed"
        const val JS_ON_STATE_CHANGED = "onStateChanged"
        const val JS_DOWNLOAD_IMAGE = "downloadImage"
        const val JS_VALID_AT_TIMESTAMP = "validAtTimestamp"
        const val JS_INSTRUMENTATION_CONTEXT = "instrumentationContext"
        const val CONTENT_DOCUMENT_PREFIX = "/sfc/servlet.shepherd/version/download/"
    }
}
