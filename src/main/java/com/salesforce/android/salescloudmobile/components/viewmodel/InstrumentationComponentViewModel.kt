/*
 * Tracks one load of a component from its start to its logged event, as a small state machine
 * guarded by a single lock. startTracking records the start time and enters Tracking. didLoad,
 * only while Tracking, stores the cache flag and moves to a stopped state, stamping an end time
 * when the tracking state asks for one. logComponentEvent hands any data the state carries to the
 * shared logger and then resets to NotTracking, so each load needs these calls in that order.
 */
package com.salesforce.android.salescloudmobile.components.viewmodel

import app.contacts.LoadState
import app.home3.NotTracking
import app.home3.StoppedTracking
import app.home3.StoppedTrackingAt
import app.home3.Tracking
import app.instrumentation3.InstrumentationData
import app.instrumentation3.SharedSingleton
import app.renbevex.RenbeVexPlugin
import com.salesforce.lsdko11y.O11yCustomSchemaService
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobilecustomization.framework.components.viewmodel.ComponentViewModel
import com.salesforce.uemservice.models.UVMView
import tracking.TrackingState

abstract class InstrumentationComponentViewModel(api: PlatformAPI) : ComponentViewModel(api) {

    var componentName: String? = null

    // O11y custom schema service provided by the platform
    private val presenter = api.serviceProvider?.getService(RenbeVexPlugin.O11Y_CUSTOM_SCHEMA_SERVICE) as O11yCustomSchemaService

    // Guards every read and write of state
    private val lock = Any()

    private var state: TrackingState = NotTracking

    companion object {
        // True only when every given state was served from the cache
        fun isCached(vararg dataStates: LoadState): Boolean {
            // If no states are passed, all returns true.
            return dataStates.all {
                it.isFromCache() == true
            }
        }
    }

    /**
     * Each call discards any earlier tracking and starts over with the current time, componentName
     * and the refresh flag.
     */
    fun startTracking(refresh: Boolean) {
        synchronized(lock) {
            state = Tracking(
                InstrumentationData(componentName, System.currentTimeMillis(), refresh)
            )
        }
    }

    /**
     * Does nothing unless tracking is in progress, so a second call, or a call before
     * startTracking, leaves the state unchanged.
     */
    fun didLoad(fetchedFromCache: Boolean? = false) {
        synchronized(lock) {
            val current = state
            if (current is Tracking) {
                val data = current.data
                data.isFromCache = fetchedFromCache
                // When the tracking state records end times, the finish time is kept alongside the
                // data; otherwise only the data moves on.
                state = if (current.recordsEndTime) {
                    StoppedTrackingAt(data, System.currentTimeMillis())
                } else {
                    StoppedTracking(data)
                }
            }
        }
    }

    fun logComponentEvent(
        view: UVMView,
        componentName: String?,
        isSuccess: Boolean,
        action: String? = null,
        category: String? = null,
        contentToRender: Int? = null,
        errorMessage: String? = null,
        fetchedFromCache: Boolean? = null,
    ) {
        synchronized(lock) {
            val data = state.instrumentationData()
            // When there is no data, nothing is logged, but the state below is still reset.
            if (data != null) {
                // The fetchedFromCache argument reaches the logger separately from the cache flag
                // that didLoad stored in the data.
                SharedSingleton.cache?.logComponentEvent(
                    view,
                    componentName,
                    data,
                    isSuccess,
                    action,
                    category,
                    contentToRender,
                    errorMessage,
                    fetchedFromCache,
                )
            }
            state = NotTracking
        }
    }

    /**
     * [logComponentEvent] in the form the component screens call it: success flag and, for a
     * failure, the reason, which is logged as the error message.
     */
    fun logComponentEventDefaults(view: UVMView, componentName: String?, success: Boolean, reason: String? = null) =
        logComponentEvent(view, componentName, success, errorMessage = reason)
}
