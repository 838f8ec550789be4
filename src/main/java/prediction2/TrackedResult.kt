/*
 * Pairs a mutable result number with an optional prediction as a TrackingResult.
 */
package prediction2

import com.salesforce.android.einsteinscreenparser.TrackingResult
import prediction3.PredictionResult

internal data class TrackedResult(override var number: Int, override val prediction: PredictionResult?) : TrackingResult
