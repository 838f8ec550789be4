/*
 * Passes each TrackerAbstract call straight to one TrackingScheduler owned by this instance, so
 * initialize, start and stop all act on the same scheduler.
 */
package com.salesforce.aura.tracker

import android.view.View
import com.salesforce.android.einsteinscreenparser.TrackerDelegate
import scheduling.TrackingScheduler

/**
 * Implementation of TrackerAbstract that delegates to the actual TrackingScheduler.
 */
class TrackerImpl : TrackerAbstract {

    /**
     * Created with the instance and never swapped, so state set by initialize carries over into
     * tracking.
     */
    private val trackingScheduler = TrackingScheduler()

    override fun initialize(firebaseMLManifest: String) {
        trackingScheduler.initialize(firebaseMLManifest)
    }

    override fun startTracking(view: View, delegate: TrackerDelegate, immediate: Boolean): Boolean {
        return trackingScheduler.startTracking(view, delegate, immediate)
    }

    override fun stopTracking() {
        trackingScheduler.stopTracking()
    }
}
