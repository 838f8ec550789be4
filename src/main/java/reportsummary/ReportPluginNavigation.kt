/*
 * Routes report summary destinations to screens and embedded views for the plugin id it is
 * constructed with. The one-argument canHandle and destinationFragment both match a
 * NavigationRequest to the select-report URI, and that request produces a
 * ChangeReportDialogFragment. The two-argument canHandle and getRepresentation choose and build
 * embedded summaries by representation type and size. Every fragment or view created here is given
 * the plugin id.
 */
package reportsummary

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import com.salesforce.mobile.extension.sdk.common.models.Destination
import com.salesforce.mobile.extension.sdk.spi.navigation.BetaPluginNavigation
import com.salesforce.mobile.extension.sdk.spi.navigation.PluginNavigation
import com.salesforce.mobile.extension.sdk.spi.representation.Representation
import com.salesforce.mobile.extension.sdk.spi.representationtype.RepresentationType
import navigation.NavigationRequest
import navigation.NavigationTarget
import app.nav.presentation.ScreenConfig
import report.ui.ChangeReportDialogFragment
import report.ui.ReportSummaryArgs
import report.ui.ReportSummaryFragment
import report.ui.ReportSummaryRepresentation
import report.ui.ReportSummaryRepresentation2
import ui.summary.RepresentationSize
import ui.summary.SummaryFragmentRepresentation2
import ui.summary.SummaryViewRepresentation2

/**
 * Navigates to the destinations available under the report summary extension.
 */
internal class ReportPluginNavigation(pluginUUID: String) :
    PluginNavigation,
    BetaPluginNavigation {
    private val pluginId = pluginUUID

    /**
     * Matches only the exact string form of the request's destination, so a URI that differs in
     * case or carries extra query parameters is not handled.
     */
    override fun canHandle(destination: Destination): Boolean {
        return destination is NavigationRequest &&
            "s1://nativereport/plugin/selectreport" == destination.destination.toString()
    }

    override fun canHandle(destination: Destination, representationType: RepresentationType): Boolean {
        return when {
            // takeIf yields the id when the test passes and null otherwise, so this branch is true
            // for an id such as "00O5g000001", or for an empty id when objectType is "Report".
            representationType is SummaryFragmentRepresentation2 &&
                destination is NavigationTarget &&
                destination.reportId.takeIf {
                    // report ids carry the "00O" key prefix; an empty id is accepted for Report objects
                    it.startsWith("00O") || (TextUtils.isEmpty(it) && destination.objectType == "Report")
                } != null -> true
            // Summary views are accepted for any destination; getRepresentation then uses an empty
            // report id when the destination is not a NavigationTarget.
            representationType is SummaryViewRepresentation2 -> true
            else -> false
        }
    }

    /**
     * Uses the same test as the one-argument canHandle; any other destination yields null.
     */
    override fun destinationFragment(destination: Destination) = when {
        destination is NavigationRequest &&
            "s1://nativereport/plugin/selectreport" == destination.destination.toString() -> {
            val changeReportDialogFragment = ChangeReportDialogFragment()
            ReportSummaryArgs.setPluginId(changeReportDialogFragment, pluginId)
            ScreenConfig(changeReportDialogFragment)
        }
        else -> null
    }

    override fun getRepresentation(
        destination: Destination,
        representationType: RepresentationType,
        context: Context?
    ): Representation? =
        when {
            // For the large summary fragment, the arguments already on the fragment are reused
            // when present, so whatever setPluginId stored is kept, and the report id is added
            // beside it under ReportIdArgKey.
            representationType is SummaryFragmentRepresentation2 &&
                representationType.size == RepresentationSize.LARGE -> {
                val reportSummaryFragment = ReportSummaryFragment()
                ReportSummaryArgs.setPluginId(reportSummaryFragment, pluginId)
                val arguments = reportSummaryFragment.arguments ?: Bundle()
                arguments.putString("ReportIdArgKey", (destination as NavigationTarget).reportId)
                reportSummaryFragment.arguments = arguments
                reportSummaryFragment
            }
            // Medium and small summary views need a non-null context; without one, or for any
            // other type and size pairing, the result is null.
            representationType is SummaryViewRepresentation2 &&
                representationType.size == RepresentationSize.MEDIUM && context != null -> {
                ReportSummaryRepresentation2(
                    context,
                    (destination as? NavigationTarget)?.reportId ?: "",
                    pluginId
                )
            }
            representationType is SummaryViewRepresentation2 &&
                representationType.size == RepresentationSize.SMALL && context != null -> {
                ReportSummaryRepresentation(
                    context,
                    (destination as? NavigationTarget)?.reportId ?: "",
                    pluginId
                )
            }
            else -> null
        }
}
