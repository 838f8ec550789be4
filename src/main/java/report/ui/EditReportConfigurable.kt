/*
 * Starts the report-change flow for the summary card. configure stores the caller's completion on
 * the shared representation and asks the plugin's navigation API to open the report selection
 * screen. It then subscribes the representation's change listener to the change-report view
 * model's search state. When a tracker is present, it sends a click event and logs a card action,
 * both keyed by the representation's hash code.
 */
package report.ui

import android.net.Uri
import androidx.lifecycle.LifecycleOwner
import app.instrumentation.InstrumentationEvent2
import app.instrumentation.Locator
import app.instrumentation.Page2
import com.salesforce.mobile.extension.sdk.common.models.Destination
import com.salesforce.mobile.extension.sdk.spi.capability.Configurable
import com.salesforce.report.viewmodel.ChangeReportViewModel
import reportsummary.ReportSummaryPlugin
import sdk.NavigationRequest

/**
 * Handles the edit action of the report card. Sends a navigation request via the plugin API to
 * go to the report selection screen, watches for the selected report, then tracks the action.
 */
class EditReportConfigurable(
    val representation: ReportSummaryRepresentation2
) : Configurable {

    override fun configure(completion: (Destination) -> Unit) {
        // The completion is stored before the plugin lookup, so it is kept even when the lookup
        // fails and the method returns early.
        representation.completion = completion as Function1<Any, Unit>

        val plugin =
            ReportSummaryPlugin.pluginRegistry.get(representation.pluginUuid) as ReportSummaryPlugin?
        if (null == plugin) {
            // Without a registered plugin, nothing is navigated, observed or tracked.
            return
        }

        // The block runs only when navigation is non-null; without it the navigation is skipped,
        // but observing and telemetry still happen.
        plugin.api.navigation?.run {
            val uri = Uri.parse("s1://nativereport/plugin/selectreport")
            val request = NavigationRequest(14, uri, null)
            goto(request)
        }

        // Watch for when a report is selected during the navigation
        val viewModel: ChangeReportViewModel = representation.updateReportViewModel
        // The context is cast to LifecycleOwner, so the subscription is tied to the context's
        // lifecycle.
        viewModel.searchState.observe(
            representation.context as LifecycleOwner,
            representation.changeListener
        )

        // telemetry
        val tracker = representation.tracker
        if (null != tracker) {
            val sessionUUID = representation.hashCode()
            val cardId = representation.resolvedReportId
            val page = Page2(null, null, "Report", null)
            val locator = Locator(
                "mobilehome-report-action",
                "mobilehome-report",
                mapOf("devNameOrId" to "EditReportCard")
            )
            // A null resolvedReportId is sent as an empty recordId rather than leaving the
            // attribute out.
            val event = InstrumentationEvent2(
                name = "click",
                attributes = mapOf(
                    "hashValue" to sessionUUID,
                    "recordId" to (cardId ?: "")
                ),
                page = page,
                locator = locator,
            )
            tracker.sendEvent(event)
        }
        representation.tracker?.logCardAction(
            representation.hashCode(),
            "EditReportCard"
        )
    }
}
