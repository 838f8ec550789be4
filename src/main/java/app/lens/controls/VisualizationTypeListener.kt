/*
 * Connects the explorer's visualization-type picker to the lens presenter's widget state. The
 * current type is seeded from that state, or hbar when there is no presenter. A new selection sets
 * the type inside runAndRefresh and records the change in the explorer summary.
 */
package app.lens.controls

import com.salesforce.easdk.impl.data.VisualizationType
import com.salesforce.easdk.impl.ui.lens.LensPresenter
import dashboard.visualization.VisualizationTypeAdapter

class VisualizationTypeListener(private val lensPresenter: LensPresenter?) :
    VisualizationTypeAdapter(VisualizationType.typesForExplorer) {
    init {
        currentVisualizationType =
            if (lensPresenter != null) lensPresenter.widgetState.getVisualizationType() else VisualizationType.hbar
    }

    override fun onVisualizationTypeSelected(visualizationType: VisualizationType) {
        // Reselecting the current type does nothing.
        if (currentVisualizationType == visualizationType) return
        lensPresenter?.let {
            it.widgetState.runAndRefresh {
                it.widgetState.setVisualizationType(visualizationType)
            }
            it.explorerSummary.updateIfPresent("Changed Visualization", "Yes")
            it.explorerSummary.updateIfPresent(
                "Visualization Type",
                visualizationType.getEnglishLabel(it.context)
            )
        }
    }

}
