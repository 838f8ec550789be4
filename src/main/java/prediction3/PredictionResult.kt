/*
 * Holds the text label produced by one prediction.
 */
package prediction3

data class PredictionResult(
    val label: String
)
