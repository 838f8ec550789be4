/*
 * Watches the Cache-Control headers on fetched resources, logging each value and sending an
 * analytics event when a value asks for no caching or the resource returned 404. process wraps the
 * companion's processResponse in an Observable2, which passes the response on unchanged after the
 * checks. preprocess does nothing. URLs ending in bootstrapManagement.js, and those the given
 * BridgeAppResource reports as bridge URLs, are logged and tagged only on 404.
 */
package com.salesforce.bootstrap.processors

import analytics2.AnalyticsTracker
import com.salesforce.bootstrap.BootstrapLogger
import com.salesforce.bootstrap.BridgeAppResource
import com.salesforce.bootstrap.interfaces.ResourceProcessor
import diagnostics.memory.SearchPayloadFactory
import io.reactivex.ObservableEmitter
import java.util.logging.Level
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Response
import rx.Observable2

/**
 * Logs headers to watch out for
 */
open class CacheControlProcessor(private val webRuntimeResource: BridgeAppResource) : ResourceProcessor {

    companion object {
        const val TAG = "CacheControlProcessor"
        const val CACHE_CONTROL = "Cache-Control"
        const val CACHE_CONTROL_HEADER = "cache-control-header"
        const val NO_CACHE = "no-cache"
        const val RESOURCE_NAME = "resourceName"
        const val RESPONSE_CODE = "responseCode"
        const val DEV_NAME_OR_ID = "devNameOrId"
        const val MANIFEST_URL = "bootstrapManagement.js"

        fun processResponse(response: Response<ResponseBody>, processor: CacheControlProcessor,
                                    emitter: ObservableEmitter<Response<ResponseBody>>) {
            val responseCode = response.code()
            val urlString = response.raw().request.url.toString()
            // A 404 is tagged and logged once as "not evaluated", and its headers are never read.
            if (responseCode == 404) {
                processor.tagResourceFailure("not evaluated", urlString, responseCode)
                processor.log(Level.WARNING, "$CACHE_CONTROL: Not evaluated due to 404 | URL:$urlString")

            } else {
                // Every Cache-Control header line is checked separately, so a response with two
                // no-cache lines sends two analytics events.
                val cacheControlValues: List<String>? = response.headers().values(CACHE_CONTROL)
                if (cacheControlValues != null) {
                    for (value in cacheControlValues) {
                        // The manifest and bridge resources are not evaluated
                        if (!urlString.endsWith(MANIFEST_URL)) {
                            if (!processor.webRuntimeResource.isBridgeUrl(urlString)) {
                                // This is a case-sensitive substring test, so "private, no-cache"
                                // counts as no cache but "No-Cache" does not.
                                if (value.contains(NO_CACHE)) {
                                    processor.tagResourceFailure("no cache", urlString, responseCode)
                                    processor.log(Level.WARNING, "$CACHE_CONTROL: $value | URL:$urlString")
                                } else {
                                    processor.log(Level.INFO, "$CACHE_CONTROL: $value | URL:$urlString")
                                }
                            }
                        }
                    }
                }
            }

            // The response is forwarded whether or not it was tagged, so these checks never stop
            // the resource from loading.
            emitter.onNext(response)
        }
    }

    override fun preprocess(url: String) {
        // nothing to do
    }

    override fun process(response: Response<ResponseBody>): Observable2<Response<ResponseBody>> {
        return Observable2.create { emitter -> processResponse(response, this, emitter) }
    }

    /**
     * The header argument is a short reason label stored under cache-control-header, not the raw
     * header value. If any put throws, the error is logged and the event is still sent with
     * whatever fields were filled in before it.
     */
    private fun tagResourceFailure(header: String, resourceName: String, responseCode: Int) {

        val payload = JSONObject()
        val target = SearchPayloadFactory.nativeTargetJson()
        val targetContext = JSONObject()

        try {
            targetContext.put(DEV_NAME_OR_ID, "HTML Resource Failure")
            target.put("context", targetContext)
            target.put("target", "aura-html-resources")
            target.put("scope", "aura-html")
            payload.put(CACHE_CONTROL_HEADER, header)
            payload.put(RESOURCE_NAME, resourceName)
            payload.put(RESPONSE_CODE, responseCode)
        } catch (e: JSONException) {
            BootstrapLogger.e(TAG, "Unable to package attributes for html resource fail event")
        }

        val ar = AnalyticsTracker.getInstance()
        ar.sendEvent("user", target, null, payload, "click")
    }

    /**
     * Only WARNING and INFO produce output; messages at any other level are dropped. The method is
     * open so the logging target can be replaced.
     */
    open fun log(level: Level, msg: String) {
        when {
            level == Level.WARNING -> BootstrapLogger.w(TAG, msg)
            level == Level.INFO -> BootstrapLogger.i(TAG, msg)
        }
    }
}
