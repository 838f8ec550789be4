/*
 * Records per-URL download durations and, for scheduled checks only, sends them as one performance
 * page-view event. Callers call start, then a startResourceTimer and stopResourceTimer pair for
 * each URL, then finish. resourceMap holds start times keyed by URL. Each matching stop appends a
 * JSON object with duration, name and status to allRequests, which finish sends along with the
 * overall start and stop times.
 */
package com.salesforce.bootstrap.worker

import analytics2.Instrumentation

import androidx.work.Data

import app.analytics4.LightningEventLogger

import com.salesforce.bootstrap.BootstrapLogger

import analytics.device.EventActor

import java.util.HashMap

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Class for logging background resource update timings
 */
internal class DownloadResourceLogger(val inputData: Data) {
    /**
     * Stays 0 if start is never called, and finish passes that value through as the event start
     * time.
     */
    private var startTime: Long = 0

    /**
     * Starting a timer again for the same URL overwrites the earlier start time.
     */
    private val resourceMap = HashMap<String, Long>()
    private val allRequests = JSONArray() // List of JSONObject composed of: name, duration, status

    fun start(startTime: Long) {
        this.startTime = startTime
    }

    fun startResourceTimer(url: String, startTime: Long) {
        resourceMap[url] = startTime
    }

    /**
     * A stop with no recorded start is ignored. Entries are never removed, so a second stop for
     * the same URL adds another record measured from the same start. For example, a start at 1000
     * and a stop at 1450 give a duration of 450.
     */
    fun stopResourceTimer(url: String, stopTime: Long, success: Boolean) {
        val resourceStartTime = resourceMap[url]
        if (resourceStartTime != null) {
            val resourceRequest = JSONObject()
            resourceRequest.put(ATTR_DURATION, stopTime - resourceStartTime)
            resourceRequest.put(ATTR_NAME, url)
            resourceRequest.put(ATTR_STATUS, if (success) VALUE_SUCCESS else VALUE_FAILED)
            allRequests.put(resourceRequest)
        }
    }

    /**
     * Returns null without logging unless INPUT_SCHEDULED_CHECK is true. Otherwise it returns the
     * attributes it logged.
     */
    @Throws(JSONException::class)
    fun finish(stopTime: Long): JSONObject? {
        // Only Log background resource update timings
        if (!inputData.getBoolean(CheckManifestWorker.INPUT_SCHEDULED_CHECK, false)) {
            BootstrapLogger.i(TAG, "Skip logging resource update timings for non-scheduled check")
            return null
        }
        val attributes = JSONObject()
        // This value is always true for every event logged here.
        attributes.put(ATTR_INTEL_BOOTSTRAP_ENABLED, true)
        attributes.put(ATTR_ALL_REQUESTS, allRequests)

        BootstrapLogger.i(TAG, "Logging background resource update timings")
        LightningEventLogger.logPageView(
            EventActor.user,
            EVENT,
            null,
            null,
            attributes,
            startTime,
            stopTime,
            Instrumentation.getCachedUserAccount(),
            "performance"
        )
        return attributes
    }

    companion object {
        const val TAG = "DownloadResourceLogger"
        const val EVENT = "BackgroundAssetDloadTriggered"
        const val ATTR_INTEL_BOOTSTRAP_ENABLED = "intelligentBootstrapEnabled"
        const val ATTR_ALL_REQUESTS = "allRequests"
        const val ATTR_DURATION = "duration"
        const val ATTR_NAME = "name"
        const val ATTR_STATUS = "status"
        const val VALUE_SUCCESS = "success"
        const val VALUE_FAILED = "failed"
    }
}
