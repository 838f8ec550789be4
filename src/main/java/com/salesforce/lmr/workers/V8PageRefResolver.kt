/*
 * Resolves page references by calling a JavaScript function in a V8 runtime and turning the
 * promise it returns into a suspending Kotlin call. resolvePageRefsToSpecifiers switches to the
 * runtime's coroutine context, and resolvePageRefsToSpecifiersV8 suspends there. It encodes the
 * references into a V8 array, calls the resolver, and attaches a then callback that decodes
 * Promise.allSettled-style entries and resumes the coroutine. Each V8 handle is registered with a
 * Closer scope and released when that scope closes. The decoded results are paired with the input
 * references by position to build the returned map.
 */
package com.salesforce.lmr.workers

import k2v8.V8Host as b_2
import k2v8.K2V8 as c_2
import com.eclipsesource.v8.Releasable
import com.eclipsesource.v8.V8
import com.eclipsesource.v8.V8Array
import com.eclipsesource.v8.V8Function
import com.eclipsesource.v8.V8Object
import com.google.common.io.Closer
import com.salesforce.j2v8inspector.extensions.coroutineContext
import com.salesforce.j2v8inspector.extensions.exceptionHandler
import com.salesforce.devsupport.AppLogger
import com.salesforce.devsupport.CacheCategory
import com.salesforce.devsupport.ModuleType
import com.salesforce.lmr.observability.interfaces.Instrumentation
import com.salesforce.lmr.observability.interfaces.InstrumentationContext
import com.salesforce.lmr.observability.interfaces.InstrumentedSession
import com.salesforce.lmr.priming.PageReference
import com.salesforce.lmr.workers.interfaces.PageRefResolver
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class V8PageRefResolver(
    private val v8: V8,
    private val resolverFunction: V8Function,
    instrumentedSession: InstrumentedSession,
) : PageRefResolver {
    /**
     * Mirrors the entries Promise.allSettled produces, and the SerialName values must match the
     * "status" strings. An entry decodes only when its value (fulfilled) or reason (rejected) can
     * be read as a String.
     */
    @Serializable
    sealed class PromiseAllSettledResult {
        @Serializable
        @SerialName("fulfilled")
        data class Fulfilled(val value: String) : PromiseAllSettledResult()

        @Serializable
        @SerialName("rejected")
        data class Rejected(val reason: String) : PromiseAllSettledResult()
    }

    /**
     * The instrumentation is looked up once per resolver under INSTRUMENTATION_NAME and reused for
     * every call.
     */
    private val instrumentation: Instrumentation = instrumentedSession.getInstrumentation(INSTRUMENTATION_NAME)

    // Promise.allSettled results tell their kind through the "status" property.
    private val k2v8: c_2 by lazy { c_2(b_2(v8, "status")) }

    /**
     * Calls the resolver with a single argument, an array holding one encoded object per reference
     * in input order, and returns the object the resolver gives back.
     */
    private fun callResolverFunctionForPromise(scope: Closer, pageRefs: List<PageReference>): V8Object {
        val refsList = V8Array(v8).also { scope.register(it) }

        pageRefs.forEach {
            refsList.push(k2v8.encode(it, PageReference.serializer()).also { encoded -> scope.register(encoded) })
        }

        val args = V8Array(v8).also { scope.register(it) }.also {
            it.push(refsList)
        }

        // The function itself is passed as the receiver, so inside the JavaScript function this
        // refers to the function.
        return resolverFunction.call(resolverFunction, args).let { result ->
            if (result is V8Object) {
                result.also { scope.register(it) }
            } else {
                (result as? Releasable)?.close()

                error("Expected a Promise object to be returned from Worker, but got an unknown return value.")
            }
        }
    }

    /**
     * Passes only a fulfillment handler to then, so onFulfilled runs only if the promise resolves.
     * The object returned by then is registered in the caller's scope.
     */
    private fun V8Object.then(scope: Closer, onFulfilled: (V8Array) -> Unit): V8Object {
        val then = get("then").let { result ->
            if (result is V8Function) {
                result.also { scope.register(it) }
            } else {
                (result as? Releasable)?.close()

                error("Expected a Promise object to be returned from Worker, but '.then()' function was malformed.")
            }
        }

        // V8 passes the callback's arguments as an array, and the resolved value is at index 0.
        val callbackArg = V8Function(v8) { _, parameters -> onFulfilled(parameters) }.also { scope.register(it) }
        val thenArgs = V8Array(v8).also { scope.register(it) }.also {
            it.push(callbackArg)
        }

        return then.call(this, thenArgs).let { result ->
            if (result is V8Object) {
                result.also { scope.register(it) }
            } else {
                (result as? Releasable)?.close()

                error("Unexpected result returned from calling Promise.then()")
            }
        }
    }

    /**
     * Produces one result per array element, in array order. For example, if the array has three
     * entries and the second lacks a valid status, the output is Fulfilled, Rejected(decoder
     * message), Fulfilled.
     */
    private fun toPromiseAllSettledResults(array: V8Array, scope: Closer): List<PromiseAllSettledResult> {
        return List(array.length()) { index ->
            val promiseResult = array.getObject(index).also { scope.register(it) }

            // A result that cannot be decoded is reported as rejected.
            runCatching {
                k2v8.decode(PromiseAllSettledResult.serializer(), promiseResult) as PromiseAllSettledResult
            }.getOrElse { throwable ->
                val reason = throwable.message?.takeIf { it.isNotBlank() }
                    ?: "Error encountered while deserializing V8 promise result."
                // A blank or missing exception message is replaced by the fixed text, so Rejected
                // never carries an empty reason.
                PromiseAllSettledResult.Rejected(reason)
            }
        }
    }

    private suspend fun resolvePageRefsToSpecifiersV8(pageRefs: List<PageReference>): List<PromiseAllSettledResult> {
        return suspendCoroutine { continuation ->
            fun onFulfilled(args: V8Array) {
                // An exception while reading index 0 or building the list resumes the coroutine
                // with that exception instead of a value.
                runCatching {
                    Closer.create().use { innerScope ->
                        val resultsArray = args.getArray(0).also { innerScope.register(it) }

                        continuation.resume(toPromiseAllSettledResults(resultsArray, innerScope))
                    }
                }.onFailure { throwable ->
                    continuation.resumeWithException(throwable)
                }
            }

            // A failure while encoding, calling the resolver or calling then ends the suspension
            // with that exception.
            runCatching {
                Closer.create().use { scope ->
                    callResolverFunctionForPromise(scope, pageRefs).then(scope, ::onFulfilled)
                }
            }.onFailure { throwable ->
                continuation.resumeWithException(throwable)
            }
        }
    }

    /**
     * If the resolver returns fewer results than references, zip drops the unmatched references.
     * If two references are equal, toMap keeps the later one. For example, refs [A, B] with
     * results [Fulfilled("x"), Rejected("y")] give {A: Success("x"), B: Failure("y")}.
     */
    override suspend fun resolvePageRefsToSpecifiers(refs: List<PageReference>, context: InstrumentationContext?): Map<PageReference, PageRefResolver.Result> {
        val activity = instrumentation.startActivity(O11Y_ACTIVITY_RESOLVE_PAGE_REFS, context)

        return runCatching {
            // Every V8 call made by the inner function runs in the coroutine context tied to this
            // runtime.
            withContext(v8.coroutineContext) { resolvePageRefsToSpecifiersV8(refs) }
        }
            .onFailure { throwable ->
                if (throwable is CancellationException) {
                    // On cancellation the activity is stopped here and the exception is rethrown,
                    // so the caller sees the cancellation rather than an empty map.
                    activity.stop()
                    throw throwable
                }
                // The error is logged only when no handler is set or the handler does not return
                // true.
                if (v8.exceptionHandler?.onV8Exception(throwable) != true) {
                    AppLogger.error(
                        "Unhandled exception caught when trying to resolve page reference routes.",
                        ModuleType.worker,
                        CacheCategory.js,
                        throwable,
                    )
                }

                // A Throwable that is not an Error is wrapped in one before being recorded on the
                // activity.
                activity.error(throwable as? Error ?: Error(throwable))
            }
            .getOrNull()
            ?.let { refs.zip(it).toMap().mapValues { (_, result) ->
                when (result) {
                    is PromiseAllSettledResult.Fulfilled -> PageRefResolver.Result.Success(result.value)
                    is PromiseAllSettledResult.Rejected -> PageRefResolver.Result.Failure(result.reason)
                }
            }}
            .orEmpty()
            .also {
                // The activity stops on both success and failure. On failure the result is an
                // empty map, not an exception.
                activity.stop()
            }
    }

    companion object {
        private const val INSTRUMENTATION_NAME = "LMR_V8PageRefResolver"
        private const val O11Y_ACTIVITY_RESOLVE_PAGE_REFS = "ResolvePageRefs"
    }
}
