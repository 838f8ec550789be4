package com.salesforce.aura.tracker

import android.view.View
import com.salesforce.android.einsteinscreenparser.TrackerDelegate

/**
 * Empty implementation of TrackerAbstract interface.
 */
class EmptyTrackerImpl : TrackerAbstract {
    /**
     * No model is loaded, so any manifest value is accepted and ignored.
     */
    override fun initialize(firebaseMLManifest: String) {
        // Implementation is not required for empty tracker
    }

    /**
     * Always reports that tracking did not start, so no delegate callbacks ever arrive.
     */
    override fun startTracking(view: View, delegate: TrackerDelegate, immediate: Boolean): Boolean {
        return false
    }

    override fun stopTracking() {
        // Implementation is not required for empty tracker
    }
}
