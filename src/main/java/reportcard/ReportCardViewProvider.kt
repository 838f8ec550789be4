/*
 * Connects the report card to the view-provider framework for the one definition
 * home/reportSummaryView.
 */
package reportcard

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.salesforce.mobilecustomization.framework.viewprovider.MCFViewProvider
import com.salesforce.uemservice.models.UVMView

class ReportCardViewProvider(private val pluginUUID: String) : MCFViewProvider {
    @Composable
    override fun GetView(modifier: Modifier, view: UVMView) {
        val currentView = view
        // Any other definition draws nothing.
        if ("home/reportSummaryView" == currentView.definition) {
            ReportCard(view = currentView, pluginUUID = pluginUUID)
        }
    }

    override fun canHandle(definition: String): Boolean {
        // Every pass makes the same check, so the result is true only for home/reportSummaryView,
        // and only when HomeReportPage has at least one entry.
        for (tab in HomeReportPage.entries) {
            if ("home/reportSummaryView" == definition) {
                return true
            }
        }
        return false
    }
}
