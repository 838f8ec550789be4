package com.salesforce.android.einsteinscreenparser

/**
 * Callback for when a tracking result is obtained.
 */
interface TrackerDelegate {
    /**
     * Called with each new tracking result. timing is how long it took to obtain.
     */
    fun trackerDidUpdateResult(result: TrackingResult, timing: Long)
}
