package com.salesforce.easdk.impl.bridge.runtime.runtime2.ajax

import com.salesforce.easdk.api.network.EaNetworkResponse
import com.salesforce.easdk.impl.bridge.js.datatype.JS
import com.salesforce.easdk.impl.bridge.js.datatype.JSMap
import com.salesforce.easdk.impl.bridge.js.jsc.JSValue
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSRuntimeMobileDelegate

import java.io.IOException
import java.util.UUID
import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.logging.Level

import lib.sdk.analytics.core.api.ApiClient
import com.salesforce.easdk.impl.network.ApiException
import lib.sdk.analytics.core.data.cache.QueryResultCache
import lib.sdk.analytics.core.perf.PerfMarkers

import org.json.JSONException
import org.json.JSONObject

/**
 * Runs a query and fulfills the callbacks provided by the JS code
 */
class JSRuntimeAjaxQueryRunnable(
        private val ajaxRequest: JSRuntimeAjaxQueryRequest,
        /**
         * The performance markers for this query, or null
         */
        private val perfMarkers: PerfMarkers?,
        private val onSuccess: JSValue,
        private val onFailure: JSValue,
        private val queryListener: JSRuntimeMobileDelegate.QueryListener?
) : Runnable {

    /**
     * The name of the step this query is targeting.
     */
    private val stepName: String by lazy { ajaxRequest.stepName }

    /**
     * Queue time starts at construction; run() ends this marker, so the measured span is the wait
     * between creation and execution.
     */
    init {
        // Mark the start of queueing.
        perfMarkers?.startMarker("queue step $stepName")
    }

    /**
     * Helper method for handling errors during evaluation of the step.
     *
     * @param error the error thrown during execution of the query or fetch of the result.
     */
    private fun callOnError(error: Throwable) {
        // The "run step" marker started in run() is closed here with the error message, so a
        // failed step still records its duration.
        perfMarkers?.let {
            val markers = it.endMarker("run step $stepName",
                    JSONObject().apply {
                        // A JSONException while recording the message is only logged, so the
                        // failure callbacks below still run.
                        try {
                            put("error", error.message)
                        } catch (e: JSONException) {
                            PerfMarkers.LOGGER.logp(Level.SEVERE, PerfMarkers.TAG, "run",
                                    "Exception adding error marker $e")
                        }
                    })
            it.logMarker(markers)
        }
        queryListener?.onQueryFinished(stepName, false, ajaxRequest.query)
        onFailure.call(error.message)
    }

    /**
     * Helper method for handling the result of the step.
     *
     * @param stepResults the results of the step
     * @param requestId the unique request ID
     * @param fromCache a boolean indicating whether the query was retrieved from the cache or freshly executed.
     */
    private fun callOnSuccess(stepResults: JSMap, requestId: String, fromCache: AtomicBoolean) {
        // Any exception while logging markers is swallowed, so a perf failure can never prevent
        // the success callback.
        perfMarkers?.let { perfMarker ->
            try {
                val perfMarkersErrorsMetadataJSONObj = JSONObject()
                perfMarkersErrorsMetadataJSONObj.put("cached", fromCache.get())
                perfMarkersErrorsMetadataJSONObj.put("requestId", requestId)
                val markers = perfMarker.endMarker("run step $stepName", perfMarkersErrorsMetadataJSONObj)
                perfMarker.logMarker(markers)
            } catch (e: Exception) {
                PerfMarkers.LOGGER.logp(Level.SEVERE, PerfMarkers.TAG, "run",
                        "Exception logging markers $e")
            }
        }
        queryListener?.onQueryFinished(stepName, true, ajaxRequest.query)
        onSuccess.call(stepResults)
    }

    override fun run() {
        // Local copy so the lambdas and markers below read the lazy value once.
        val stepName = this.stepName

        perfMarkers?.let { perfMarker ->
            val startQueueName = "queue step $stepName"
            val startRunName = "run step $stepName"
            perfMarker.logMarker(perfMarker.endMarker(startQueueName, null))
            perfMarker.startMarker(startRunName)
        }

        // Notify the listener that the step is about to run.
        queryListener?.onQueryWillRun(stepName)

        // Starts true and is cleared only inside the network fetch, so it stays true only when the
        // cache served the result without calling the fetch.
        val fromCache = AtomicBoolean(true)
        // One ID per run, sent with the request and recorded in the perf markers so both can be
        // matched.
        val requestId = UUID.randomUUID().toString()

        // Only the Content-Type header is kept, renamed to that exact casing; multi-valued headers
        // are joined with commas, e.g. ["a","b"] becomes "a,b". statustext is empty on success.
        val doFetchFromNetwork = {
            fromCache.set(false)
            val request = ajaxRequest
            val networkResponse: EaNetworkResponse = ApiClient.instance
                    .sendAjaxRequest(request, requestId)
            val responseHeaders: Map<String, String> =
                    networkResponse.headers
                            .filter { it.key.equals("Content-Type", ignoreCase = true) }
                            .mapKeys { "Content-Type" }
                            .mapValues { entry ->
                                when (val value = entry.value) {
                                    is Iterable<*> -> value.joinToString(separator = ",")
                                    is Array<*> -> value.joinToString(separator = ",")
                                    else -> "$value"
                                }
                            }
            val body = JS.mapFrom(networkResponse.body)
            val statusText: String =
                    (if (!networkResponse.isSuccess) networkResponse.error?.message else null) ?: ""
            val statusCode = networkResponse.statusCode
            JS.mapFrom(mapOf(
                    "data" to body,
                    "headers" to responseHeaders,
                    "statuscode" to statusCode,
                    "statustext" to statusText))
        }

        try {
            // With caching on, the fetch runs only when the cache holds nothing for the key; the
            // same lambda is used for both paths.
            val jsStepResults: JSMap =
                    if (ajaxRequest.isCachingEnabled()) {
                        // Try pulling from the cache if caching is enabled
                        QueryResultCache.getInstance()
                                .getOrPut(ajaxRequest.getCacheKey(), Callable<JSMap>(doFetchFromNetwork))
                    } else {
                        doFetchFromNetwork()
                    }
            callOnSuccess(jsStepResults, requestId, fromCache)
        } catch (e: Throwable) {
            // Only execution, API and IO failures are reported to the JS failure callback; any
            // other throwable, including one thrown by a callback, is rethrown.
            when (e) {
                is ExecutionException,
                is ApiException,
                is IOException -> callOnError(e)
                else -> throw e
            }
        }
    }
}
