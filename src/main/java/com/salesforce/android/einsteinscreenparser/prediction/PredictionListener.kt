/*
 * Callback receiving a possibly null prediction result and its duration.
 */
package com.salesforce.android.einsteinscreenparser.prediction

import prediction3.PredictionResult

interface PredictionListener {
    fun predicted(predictionResult: PredictionResult?, duration: Long)
}
