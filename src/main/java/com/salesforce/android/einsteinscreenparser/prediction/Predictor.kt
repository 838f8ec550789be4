package com.salesforce.android.einsteinscreenparser.prediction

import android.view.View

/**
 * Single-shot prediction over a view. The result arrives through the listener, and cancel stops a
 * prediction still in progress.
 */
interface Predictor {
    /**
     * Perform a single prediction using the given listener to take resulting predictions.
     * @param view View to capture for prediction.
     * @param listener Listener to receive predictions when they occur.
     */
    fun predict(view: View, listener: PredictionListener)

    /**
     * Cancel in-progress prediction.
     */
    fun cancel()
}
