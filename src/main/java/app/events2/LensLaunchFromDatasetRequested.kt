/*
 * Event data naming a dataset, its label and an entry point.
 */
package app.events2

data class LensLaunchFromDatasetRequested(
    val datasetId: String,
    val label: String,
    val entryPoint: String
)
