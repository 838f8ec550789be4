/*
 * Runs one ajax request from the JS runtime on whatever thread executes it, then reports the
 * outcome back to JS through one of two callback values. Results come from the Wave client over
 * the network, or, when the request allows caching, from the shared dashboard cache, which fetches
 * from the network only when the key is missing. An optional query listener is told when the
 * request starts and how it finished, and both calls carry the same request id.
 */
package com.salesforce.easdk.impl.bridge.runtime.runtime2.ajax

import app.dashboard.async.DashboardCache
import app.runtime.JSValue
import app.lantato.EmptyJsMap
import com.google.common.cache.Cache as B_2
import com.salesforce.analytics.foundation.datatype.JSMap
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSRuntimeMobileDelegate
import com.salesforce.easdk.impl.network.ApiException
import com.salesforce.easdk.impl.network.WaveClient
import java.io.IOException
import java.util.UUID
import java.util.concurrent.ExecutionException

internal class JSRuntimeAjaxRequestRunnable(
    private val ajaxRequest: JSRuntimeAjaxRequest,
    private val onSuccess: JSValue,
    private val onFailure: JSValue,
    private val queryListener: JSRuntimeMobileDelegate.QueryListener?
) : Runnable {
    /**
     * Created once per runnable, so the start and finish events for this request share one id.
     */
    private val requestId = UUID.randomUUID().toString()
    /**
     * Falls back to the raw path when the request has no step name.
     */
    private val stepName by lazy {
        ajaxRequest.stepName ?: ajaxRequest.rawPath
    }

    private fun callOnError(error: Throwable) {
        queryListener?.onQueryFinished(requestId, stepName, false)
        onFailure.call(error.message)
    }

    /**
     * This is the success callback for a result from the API
     * or from the cache
     */
    private fun callOnSuccess(result: JSMap) {
        // The map is released only after the JS success callback has been handed it.
        onSuccess.call(result)
        result.releaseV8()
        queryListener?.onQueryFinished(requestId, stepName, true)
    }

    private fun fetchFromNetwork(): JSMap {
        return WaveClient.getInstance().ajaxQuery(ajaxRequest)
    }

    override fun run() {
        queryListener?.onQueryWillRun(requestId, stepName)

        try {
            val result: JSMap = if (ajaxRequest.isCachingEnabled()) {
                // Without a cache key nothing is fetched and an empty map is passed on
                ajaxRequest.getCacheKey()?.let {
                    @Suppress("UNCHECKED_CAST")
                    (DashboardCache.eventBus.cache as B_2<String, JSMap>).get(it) {
                        fetchFromNetwork()
                    }
                } ?: EmptyJsMap.INSTANCE
            } else {
                fetchFromNetwork()
            }
            callOnSuccess(result)
        } catch (e: Throwable) {
            // Only these three types reach the failure callback; any other throwable is rethrown,
            // and the listener then gets no finish event.
            when (e) {
                is ExecutionException, is ApiException, is IOException -> callOnError(e)
                else -> throw e
            }
        }
    }

}
