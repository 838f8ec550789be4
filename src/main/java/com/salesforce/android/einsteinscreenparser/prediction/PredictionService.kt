package com.salesforce.android.einsteinscreenparser.prediction

import android.view.View

/**
 * Recurring prediction over a view. Call initialize before start, and stop ends predictions that
 * are still running.
 */
interface PredictionService {
    /**
     * Initialize the service with any setup it needs.
     */
    fun initialize()

    /**
     * Start a recurring prediction using the given listener to take resulting predictions.
     * @param view View to capture for prediction.
     * @param duration Duration of the predictions.
     * @param interval Interval between predictions.
     * @param listener Listener to receive predictions when they occur.
     */
    fun start(view: View, duration: Long, interval: Long, listener: PredictionListener)

    /**
     * Stop in-progress predictions.
     */
    fun stop()
}
