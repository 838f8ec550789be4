/*
 * A tracking result: a mutable count plus an optional prediction.
 */
package com.salesforce.android.einsteinscreenparser

import prediction3.PredictionResult

interface TrackingResult {
    var number : Int
    val prediction: PredictionResult?
}
