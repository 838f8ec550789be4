package com.salesforce.android.einsteinscreenparser.utils

/**
 * Interface for delegate to receive timer callbacks
 */
interface TimerDelegate {
    /**
     * Called on each timer interval before the finish callback.
     */
    fun onTick(): Unit
    fun onFinish(): Unit
}
