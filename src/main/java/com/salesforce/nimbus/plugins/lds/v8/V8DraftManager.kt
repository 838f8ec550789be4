/*
 * Implements the DraftManager operations by calling named JavaScript functions on lantaTo inside a
 * V8 runtime and turning their asynchronous answers back into Kotlin callbacks. Most operations
 * open a trace span, then pass the arguments plus a resolve and a reject V8Function to
 * lantaTo.promise. The resolve function decodes the JSON it receives into a DraftManagerState or
 * DraftQueueItem for onResult, and the reject function hands the raw text to onError; both hold
 * the same trace context, so whichever one runs closes the span. The executor and change listener
 * go the other way: Kotlin lambdas are wrapped as V8Functions for JS to call, and the unsubscribe
 * function JS returns is kept until close or unsubscribeExternalAction.
 */
package com.salesforce.nimbus.plugins.lds.v8

import android.util.Log
import androidx.annotation.VisibleForTesting
import com.eclipsesource.v8.V8
import com.eclipsesource.v8.V8Array
import com.eclipsesource.v8.V8Function
import com.eclipsesource.v8.V8Object
import com.eclipsesource.v8.V8Value
import com.eclipsesource.v8.utils.V8ObjectUtils
import com.salesforce.j2v8inspector.extensions.callSafe
import com.salesforce.j2v8inspector.extensions.doWork
import com.salesforce.j2v8inspector.extensions.doWorkWithResult
import com.salesforce.j2v8inspector.extensions.executeFunctionSafe
import com.salesforce.j2v8inspector.extensions.toJsonString
import com.salesforce.nimbus.plugins.lds.drafts.CustomActionFailed
import com.salesforce.nimbus.plugins.lds.drafts.CustomActionResult
import com.salesforce.nimbus.plugins.lds.drafts.CustomActionSuccess
import com.salesforce.nimbus.plugins.lds.drafts.DraftManager
import com.salesforce.nimbus.plugins.lds.drafts.DraftManagerState
import com.salesforce.nimbus.plugins.lds.drafts.DraftQueueItem
import com.salesforce.nimbus.plugins.lds.drafts.DraftQueueOperationType
import com.salesforce.prioritycoroutine.PriorityLevel
import java.io.Closeable
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import k2v8.K2V8
import k2v8.V8Host
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import tracing.TraceLog

/**
 * This class bridges the [DraftManager] interface to javascript running in
 * a V8 context.
 */
class V8DraftManager(private val v8: V8, private val lantaTo: V8Object) :
    DraftManager,
    Closeable {

    /**
     * Names of the functions looked up on lantaTo; each must match a function the JS side defines,
     * because calls resolve by these exact strings.
     */
    companion object {
        const val ADD_CUSTOM_ACTION = "addCustomAction"
        const val REPLACE_ACTION = "replaceAction"
        const val MERGE_ACTIONS = "mergeActions"
        const val MERGE_PERFORM_QUICK_ACTION = "mergePerformQuickAction"
        const val MERGE_PERFORM_UPDATE_RECORD_QUICK_ACTION = "mergePerformUpdateRecordQuickAction"
        const val SET_METADATA = "setMetadata"
        const val REMOVE_DRAFT_ACTION = "removeDraftAction"
        const val RETRY_ACTION = "retryAction"
        const val START_QUEUE = "startQueue"
        const val STOP_QUEUE = "stopQueue"
        const val GET_DRAFT_QUEUE = "getQueue"
        const val REGISTER_CHANGE_LISTENER = "registerDraftQueueChangedListener"
        const val SET_CUSTOM_ACTION_EXECUTOR = "setCustomActionExecutor"

        val TAG: String = V8DraftManager::class.java.simpleName
        /**
         * Action type passed as the first argument when adding an external action or registering
         * its executor, so both calls refer to the same kind of action.
         */
        const val EXTERNAL_ACTION = "EXTERNAL_ACTION"

        /**
         * Lenient, and ignores unknown keys, so extra fields in the JS payloads do not make
         * decoding of DraftManagerState or DraftQueueItem fail.
         */
        val JSON_DECODER = Json {
            isLenient = true
            ignoreUnknownKeys = true
        }
    }

    /**
     * Holds the latest unsubscribe function JS handed back when the executor was registered; it is
     * swapped atomically so an older handle can be closed when a new one arrives.
     */
    @VisibleForTesting
    val externalActionUnsubscribe = AtomicReference<V8Function?>()

    /**
     * Built lazily, so the host wrapping v8 is only created when a CustomActionResult first needs
     * converting.
     */
    private val k2v8 by lazy { K2V8(V8Host(v8)) }

    /**
     * Source of trace cookies; each call takes the next value, so two overlapping calls with the
     * same trace key still get separate spans.
     */
    private val traceCookie = AtomicInteger(0)

    /**
     * Starts a trace span and returns the key and cookie together, because ending the span needs
     * both, e.g. key "lds:retryAction:a1" with cookie 7.
     */
    private fun beginTraceContext(traceKey: String): Pair<String, Int> {
        val cookie = traceCookie.incrementAndGet()
        TraceLog.begin(cookie, traceKey)
        return Pair(traceKey, cookie)
    }

    /**
     * Closes the span opened by beginTraceContext, passing the cookie and key back in the order
     * TraceLog.end takes them.
     */
    private fun endTraceContext(traceContext: Pair<String, Int>) {
        TraceLog.end(traceContext.second, traceContext.first)
    }

    // The JS side hands back its unsubscribe function as the first argument
    private fun (() -> Unit).toV8() =
        V8Function(v8) { _, args ->
            externalActionUnsubscribe.getAndSet(args[0] as V8Function)?.let { previous ->
                if (!previous.isReleased) previous.close()
            }
            // The stored handle is swapped before the wrapped lambda runs, so onResult already
            // sees the new unsubscribe function in place.
            this@toV8.invoke()
        }

    /**
     * Wraps an executor so JS can call it with a queue item and a result callback; any failure
     * inside is routed through tryV8 to onError along with the given message.
     */
    private fun ((DraftQueueItem, callback: (CustomActionResult) -> Unit) -> Unit).toV8(
        onError: (String) -> Unit
    ) =
        V8Function(v8) { _, args ->
            tryV8(onError, "Failed to call executor function") {
                // The first argument may arrive as a JS object or as a string; both become JSON
                // text here.
                val jsonActionRequest = getV8ArrayItemAsString(args, 0)
                val callback = args[1] as V8Function

                val actionRequest = JSON_DECODER.decodeFromString<DraftQueueItem>(jsonActionRequest)
                // The executor may answer later; the lambda passed here converts the result and
                // calls the JS callback whenever that happens.
                this@toV8.invoke(actionRequest) { actionResult ->
                    tryV8(onError, "Failed to call executor result callback") {
                        // The result object and its argument array are both registered with the
                        // scope, and callback.use closes the JS callback handle after its single
                        // call.
                        v8.scopeWork {
                            callback.use {
                                it.callSafe(
                                    v8,
                                    v8.arrayOf(
                                        toV8(actionResult).register(this)
                                    ).register(this)
                                )
                            }
                        }
                    }
                }
            }
        }

    /**
     * The when has no else branch, so the compiler makes these two cases cover every
     * CustomActionResult; each is serialized with its own serializer into a V8 object.
     */
    private fun toV8(result: CustomActionResult): V8Object =
        when (result) {
            is CustomActionSuccess -> k2v8.toV8Object(result, CustomActionSuccess.serializer())
            is CustomActionFailed -> k2v8.toV8Object(result, CustomActionFailed.serializer())
        }

    /**
     * Resolve handler for calls whose JS promise yields the whole queue state; the trace ends in
     * finally, so it closes whether decoding or onResult succeeds or throws.
     */
    private fun createResolvedV8Function(
        onResult: (DraftManagerState) -> Unit,
        traceContext: Pair<String, Int>
    ) =
        V8Function(v8) { _, args ->
            try {
                // A decoding exception is logged and does not reach onError.
                val jsonResult = getV8ArrayItemAsString(args, 0)
                onResult(JSON_DECODER.decodeFromString<DraftManagerState>(jsonResult))
                true
            } catch (e: Exception) {
                Log.e(TAG, "Error resolving V8 method", e)
            } finally {
                endTraceContext(traceContext)
            }
        }

    /**
     * Same as createResolvedV8Function, but the promise value is decoded as a single
     * DraftQueueItem.
     */
    private fun createResolvedV8FunctionWithQueueItem(
        onResult: (DraftQueueItem) -> Unit,
        traceContext: Pair<String, Int>
    ) =
        V8Function(v8) { _, args ->
            try {
                val jsonResult = getV8ArrayItemAsString(args, 0)
                onResult(JSON_DECODER.decodeFromString<DraftQueueItem>(jsonResult))
                true
            } catch (e: Exception) {
                Log.e(TAG, "Error resolving V8 method", e)
            } finally {
                endTraceContext(traceContext)
            }
        }

    /**
     * Reject handler: the rejection value is passed to onError as text, JSON if it was an object,
     * and the trace span is closed first.
     */
    private fun createRejectedV8Function(
        onError: (String) -> Unit,
        traceContext: Pair<String, Int>
    ) =
        V8Function(v8) { _, args ->
            val jsonResult = getV8ArrayItemAsString(args, 0)
            Log.d(TAG, "Promise rejected with $jsonResult")
            endTraceContext(traceContext)
            onError(jsonResult)
            true
        }

    /**
     * Turns one argument into text: objects are serialized to JSON and their handle is closed by
     * use, while other values, such as strings, numbers or undefined, go through toString.
     */
    internal fun getV8ArrayItemAsString(array: V8Array, index: Int): String {
        return if (array.getType(index) == V8Value.V8_OBJECT) {
            array.getObject(index).use { it.toJsonString() }
        } else {
            array[index].toString()
        }
    }

    /**
     * Only releases the stored unsubscribe handle on the V8 thread; it does not call it, so the JS
     * executor stays registered.
     */
    override fun close() {
        externalActionUnsubscribe.get()?.let { callback ->
            if (!callback.isReleased) {
                v8.doWork {
                    callback.close()
                }
            }
        }
    }

    /**
     * Adds an EXTERNAL_ACTION for targetId with the metadata converted to a JS object; the third
     * argument is passed as an empty string.
     */
    override fun addExternalAction(
        targetId: String,
        metadata: Map<String, String>,
        onResult: (DraftQueueItem) -> Unit,
        onError: (String) -> Unit
    ) {
        v8.scopeWork {
            // The target id is part of the trace key, so spans for different targets can be told
            // apart.
            val traceContext = beginTraceContext("lds:addExternalAction:$targetId")
            lantaTo.promise(
                v8,
                this,
                ADD_CUSTOM_ACTION,
                arrayOf(
                    EXTERNAL_ACTION,
                    targetId,
                    "",
                    metadata.toV8(v8).register(this)
                ),
                createResolvedV8FunctionWithQueueItem(onResult, traceContext).register(this),
                createRejectedV8Function(onError, traceContext).register(this),
                onError
            )
        }
    }

    /**
     * Takes no arguments; the JS promise resolves with the full queue state.
     */
    override fun getDraftQueue(onResult: (DraftManagerState) -> Unit, onError: (String) -> Unit) {
        callDraftFunction(GET_DRAFT_QUEUE, onResult, onError)
    }

    /**
     * Asks JS to merge the source action into the target action; the promise resolves with the
     * resulting queue item.
     */
    override fun mergeActions(
        targetActionId: String,
        sourceActionId: String,
        onResult: (DraftQueueItem) -> Unit,
        onError: (String) -> Unit
    ) {
        v8.scopeWork {
            val traceContext = beginTraceContext("lds:mergeActions:$targetActionId:$sourceActionId")
            lantaTo.promise(
                v8,
                this,
                MERGE_ACTIONS,
                arrayOf(targetActionId, sourceActionId),
                createResolvedV8FunctionWithQueueItem(onResult, traceContext).register(this),
                createRejectedV8Function(onError, traceContext).register(this),
                onError
            )
        }
    }

    /**
     * Sends the target action id and the fields as a JS object; the promise resolves with the
     * updated queue item.
     */
    override fun mergePerformQuickAction(
        targetActionId: String,
        fields: Map<String, Any?>,
        onResult: (DraftQueueItem) -> Unit,
        onError: (String) -> Unit
    ) {
        v8.scopeWork {
            val traceContext = beginTraceContext("lds:mergePerformQuickAction:$targetActionId")
            val actionFields = V8ObjectUtils.toV8Object(v8, fields).register(this)
            // Each key whose value is null is written into the object as an explicit JS null, so
            // the key is present with null on the JS side.
            fields.filterValues { it == null }.keys.forEach { actionFields.addNull(it) }
            lantaTo.promise(
                v8,
                this,
                MERGE_PERFORM_QUICK_ACTION,
                arrayOf(
                    targetActionId,
                    actionFields
                ),
                createResolvedV8FunctionWithQueueItem(onResult, traceContext).register(this),
                createRejectedV8Function(onError, traceContext).register(this),
                onError
            )
        }
    }

    /**
     * Same flow as mergePerformQuickAction, but calls the update-record variant in JS.
     */
    override fun mergePerformUpdateRecordQuickAction(
        targetActionId: String,
        fields: Map<String, Any?>,
        onResult: (DraftQueueItem) -> Unit,
        onError: (String) -> Unit
    ) {
        v8.scopeWork {
            val traceContext = beginTraceContext("lds:mergePerformUpdateRecordQuickAction:$targetActionId")
            val actionFields = V8ObjectUtils.toV8Object(v8, fields).register(this)
            // Null-valued fields are again added as explicit JS nulls after the conversion.
            fields.filterValues { it == null }.keys.forEach { actionFields.addNull(it) }
            lantaTo.promise(
                v8,
                this,
                MERGE_PERFORM_UPDATE_RECORD_QUICK_ACTION,
                arrayOf(
                    targetActionId,
                    actionFields
                ),
                createResolvedV8FunctionWithQueueItem(onResult, traceContext).register(this),
                createRejectedV8Function(onError, traceContext).register(this),
                onError
            )
        }
    }

    /**
     * Registers a listener for queue changes and returns a lambda that unsubscribes it;
     * registration runs through doWorkWithResult, so the unsubscribe function is available before
     * this method returns.
     */
    override fun registerDraftChangedListener(
        listener: (DraftManagerState, DraftQueueOperationType, DraftQueueItem?) -> Unit
    ): () -> Unit {

        val v8UnsubscribeCallback = v8.doWorkWithResult {
            val v8Callback = V8Function(v8) { _, args ->
                try {
                    val jsonDraftState = getV8ArrayItemAsString(args, 0)
                    val draftState = JSON_DECODER.decodeFromString<DraftManagerState>(jsonDraftState)
                    // The second argument is a string that the enum serializer maps to a
                    // DraftQueueOperationType; this uses the default Json, not JSON_DECODER.
                    val operationType = Json.decodeFromJsonElement(
                        DraftQueueOperationType.serializer(),
                        JsonPrimitive(args.getString(1))
                    )
                    // The item argument is optional: with only two arguments, or when the third
                    // turns into the text "undefined", the listener gets null.
                    val jsonDraftItem = if (args.length() > 2) getV8ArrayItemAsString(args, 2) else null
                    val draftItem =
                        if (jsonDraftItem == null || jsonDraftItem == "undefined") {
                            null
                        } else {
                            JSON_DECODER.decodeFromString<DraftQueueItem>(jsonDraftItem)
                        }
                    listener(draftState, operationType, draftItem)
                    null
                } catch (e: Exception) {
                    Log.e(TAG, "Failed to callback draft listener", e)
                    // The exception is logged and then rethrown rather than swallowed.
                    throw e
                }
            }
            // Passes the callback and the number 252 to the JS registration function and keeps the
            // returned unsubscribe function; use closes only this Java handle to the callback once
            // registration returns.
            v8Callback.use { lantaTo.executeJSFunction(REGISTER_CHANGE_LISTENER, v8Callback, 252) as V8Function }
        }

        // Each call of the returned lambda invokes the same JS unsubscribe function.
        return { v8.invokeUnsubscribe(v8UnsubscribeCallback) }
    }

    /**
     * The promise resolves with the whole queue state after the removal, not with the removed
     * item.
     */
    override fun removeDraftAction(
        actionId: String,
        onResult: (DraftManagerState) -> Unit,
        onError: (String) -> Unit
    ) {
        callDraftFunction(REMOVE_DRAFT_ACTION, onResult, onError, actionId)
    }

    /**
     * Asks JS to replace actionId with withActionId; the promise resolves with one queue item.
     */
    override fun replaceAction(
        actionId: String,
        withActionId: String,
        onResult: (DraftQueueItem) -> Unit,
        onError: (String) -> Unit
    ) {
        v8.scopeWork {
            val traceContext =
                beginTraceContext("lds:replaceAction:$actionId:$withActionId")
            lantaTo.promise(
                v8,
                this,
                REPLACE_ACTION,
                arrayOf(actionId, withActionId),
                createResolvedV8FunctionWithQueueItem(onResult, traceContext).register(this),
                createRejectedV8Function(onError, traceContext).register(this),
                onError
            )
        }
    }

    /**
     * Asks JS to retry one action; the promise resolves with that action's queue item.
     */
    override fun retryAction(
        actionId: String,
        onResult: (DraftQueueItem) -> Unit,
        onError: (String) -> Unit
    ) {
        v8.scopeWork {
            val traceContext = beginTraceContext("lds:retryAction:$actionId")
            lantaTo.promise(
                v8,
                this,
                RETRY_ACTION,
                arrayOf(actionId),
                createResolvedV8FunctionWithQueueItem(onResult, traceContext).register(this),
                createRejectedV8Function(onError, traceContext).register(this),
                onError
            )
        }
    }

    /**
     * Registers the Kotlin executor with JS for EXTERNAL_ACTION actions; when the JS side
     * resolves, it passes its unsubscribe function, which the wrapper stores in
     * externalActionUnsubscribe.
     */
    override fun setExternalActionExecutor(
        executor: (DraftQueueItem, callback: (CustomActionResult) -> Unit) -> Unit,
        onResult: () -> Unit,
        onError: (String) -> Unit
    ) {
        v8.scopeWork {
            val traceContext = beginTraceContext("lds:setExternalActionExecutor")
            // The success path has no value to decode, so this lambda only ends the trace and then
            // signals onResult.
            val onResolved: () -> Unit = {
                endTraceContext(traceContext)
                onResult()
            }
            lantaTo.promise(
                v8,
                this,
                SET_CUSTOM_ACTION_EXECUTOR,
                arrayOf(EXTERNAL_ACTION, executor.toV8(onError).register(this)),
                onResolved.toV8().register(this),
                createRejectedV8Function(onError, traceContext).register(this),
                onError
            )
        }
    }

    /**
     * Replaces the metadata of one action with the given map, converted to a JS object; the
     * promise resolves with the updated item.
     */
    override fun setMetadata(
        actionId: String,
        metadata: Map<String, String>,
        onResult: (DraftQueueItem) -> Unit,
        onError: (String) -> Unit
    ) {
        v8.scopeWork {
            val traceContext = beginTraceContext("lds:setMetadata:$actionId")
            val v8Metadata = metadata.toV8(v8).register(this)
            lantaTo.promise(
                v8,
                this,
                SET_METADATA,
                arrayOf(
                    actionId,
                    v8Metadata
                ),
                createResolvedV8FunctionWithQueueItem(onResult, traceContext).register(this),
                createRejectedV8Function(onError, traceContext).register(this),
                onError
            )
        }
    }

    /**
     * Runs synchronously and gives no result or error callback.
     */
    override fun startQueue() {
        callVoidFunction(START_QUEUE)
    }

    override fun stopQueue() {
        callVoidFunction(STOP_QUEUE)
    }

    /**
     * Calls unsubscribe on the external action executor
     */
    fun unsubscribeExternalAction() =
        externalActionUnsubscribe.get()?.let {
            // Calls, rather than just closes, the stored unsubscribe function, and asks for HIGH
            // priority on the V8 work; it does nothing if no executor was ever registered.
            v8.doWorkWithResult(PriorityLevel.HIGH) {
                v8.invokeUnsubscribe(it)
            }
        }

    /**
     * Shared path for calls whose promise resolves with the whole queue state; the extra args are
     * passed to the JS function in order, and none at all for getDraftQueue.
     */
    private fun callDraftFunction(
        functionName: String,
        onResult: (DraftManagerState) -> Unit,
        onError: (String) -> Unit,
        vararg args: Any
    ) {
        v8.scopeWork {
            val traceContext = beginTraceContext("lds:callDraftFunction:$functionName")
            lantaTo.promise(
                v8,
                this,
                functionName,
                arrayOf(*args),
                createResolvedV8Function(onResult, traceContext).register(this),
                createRejectedV8Function(onError, traceContext).register(this),
                onError
            )
        }
    }

    private fun callVoidFunction(functionName: String) {
        // The span starts before doWork, so it also covers any wait for the V8 thread.
        val traceContext = beginTraceContext("lds:callDraftFunction:$functionName")
        v8.doWork {
            // Calls the JS function with an empty argument array; if it returns an object, such as
            // a promise, that handle is closed straight away without waiting for it.
            V8Array(v8).use {
                // The trace ends in finally, so the span closes even when the JS call throws.
                try {
                    (lantaTo.executeFunctionSafe(functionName, it) as? V8Object)?.close()
                } finally {
                    endTraceContext(traceContext)
                }
            }
        }
    }
}
