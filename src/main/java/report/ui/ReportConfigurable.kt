/*
 * Starts report selection for a summary card. It stores the completion callback on the
 * representation, asks the plugin registered under the card's UUID to navigate to the report
 * picker, and then observes the selected report with the representation's refresh handler.
 */
package report.ui

import android.net.Uri
import androidx.lifecycle.LifecycleOwner
import com.salesforce.mobile.extension.sdk.common.models.Destination
import com.salesforce.mobile.extension.sdk.spi.capability.Configurable
import navigation.NavigationRequest
import reportsummary.ReportSummaryPlugin

class ReportConfigurable(private val report: ReportSummaryRepresentation) : Configurable {

	override fun configure(completion: (Destination) -> Unit) {
		report.completionCallback = completion
		val plugin = ReportSummaryPlugin.pluginRegistry.get(report.pluginUuid) as ReportSummaryPlugin?
		if (plugin != null) {
			plugin.api.navigation?.apply {
				val uri = Uri.parse("s1://nativereport/plugin/selectreport")
				this.goto(NavigationRequest(14, uri, null))
			}
			// The representation's context must be a LifecycleOwner, or this cast throws.
			report.changeReportViewModel.selectedReport.observe(report.context as LifecycleOwner, report.refreshHandler)
		}
	}
}
