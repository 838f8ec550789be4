/*
 * Visualization type list that starts with the given current type and forwards each selected type
 * to handleVizChanged. It does not change currentVisualizationType itself.
 */
package app.navigation5

import com.salesforce.easdk.impl.data.VisualizationType
import report.ui.ReceiverDispatcher
import dashboard.visualization.VisualizationTypeAdapter

class VisualizationTypeSelector constructor(
    currVizType: VisualizationType,
    types: List<VisualizationType>,
    val handleVizChanged: ReceiverDispatcher
) : VisualizationTypeAdapter(types) {
    override var currentVisualizationType: VisualizationType = currVizType

    override fun onVisualizationTypeSelected(visualizationType: VisualizationType) {
        handleVizChanged.invoke(visualizationType)
    }
}
