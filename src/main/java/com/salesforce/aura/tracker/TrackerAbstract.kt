package com.salesforce.aura.tracker

import android.view.View
import com.salesforce.android.einsteinscreenparser.TrackerDelegate

/**
 * Common interface for tracking implementations used to monitor screen states.
 */
interface TrackerAbstract {

    /**
     * Initializes the screen tracking with Firebase ML manifest.
     * @param firebaseMLManifest Firebase ML manifest for model initialization
     */
    fun initialize(firebaseMLManifest: String)

    /**
     * Starts tracking the given view with the provided tracker delegate.
     * @param view The view to track
     * @param delegate Delegate to receive tracking results
     * @param immediate If true, performs tracking immediately without delay
     * @return Result indicating if tracking was successfully started
     */
    fun startTracking(view: View, delegate: TrackerDelegate, immediate: Boolean = false): Boolean

    /**
     * Stops the current tracking operation.
     */
    fun stopTracking()
}
