/*
 * Maps one plugin's destinations to screens and summary views: a NavigationRequest for the
 * all-recent-records URI becomes a full-screen fragment, and summary view requests become medium
 * or small views. Each fragment and view it builds is given the plugin's UUID string.
 */
package plugin.recentrecords

import android.content.Context
import android.os.Bundle
import app.nav.NavigationRequest
import app.nav.presentation.ScreenConfig
import app.recentrecords.RecentRecordsFragment
import app.recentrecords.RecentRecordsSummaryView
import app.recentrecords.RecentsSummaryView
import com.salesforce.mobile.extension.sdk.common.models.Destination
import com.salesforce.mobile.extension.sdk.spi.navigation.BetaPluginNavigation
import com.salesforce.mobile.extension.sdk.spi.navigation.PluginNavigation
import com.salesforce.mobile.extension.sdk.spi.representation.Representation
import com.salesforce.mobile.extension.sdk.spi.representationtype.RepresentationType
import ui.summary.RepresentationSize
import ui.summary.SummaryFragmentRepresentation2
import ui.summary.SummaryViewRepresentation2

class RecentRecordsNavigation(private val pluginUUID: String) : PluginNavigation, BetaPluginNavigation {

    companion object {
    }

    override fun canHandle(destination: com.salesforce.mobile.extension.sdk.common.models.Destination): Boolean {
        // Only a NavigationRequest whose URI string is exactly this value matches;
        // destinationFragment repeats the same test before building a screen.
        return (destination is NavigationRequest) && destination.uri.toString() == "s1://recentrecords/plugin/all"
    }

    override fun canHandle(
        destination: Destination,
        representationType: RepresentationType
    ): Boolean {
        // Accepts any destination and any size of SummaryViewRepresentation2, but
        // getRepresentation builds views only for MEDIUM and SMALL.
        return representationType is SummaryViewRepresentation2
    }

    override fun destinationFragment(destination: Destination): ScreenConfig? {
        if (destination is NavigationRequest && destination.uri.toString() == "s1://recentrecords/plugin/all") {
            val fragment = RecentRecordsFragment()
            // Any arguments the fragment already has are kept, and the UUID is added under the key
            // "RecentRecordPlugin".
            val arguments = fragment.arguments ?: Bundle()
            arguments.putString("RecentRecordPlugin", pluginUUID)
            fragment.arguments = arguments
            val screenConfig = ScreenConfig(fragment)
            // The title stays null when the plugin is no longer in the registry or any link on the
            // way to a context is null.
            screenConfig.titleLiveData.value = RecentRecordPlugin.pluginRegistry.get(pluginUUID)?.api?.contextHolder?.context?.getString(R.string.recent_records_title)
            return screenConfig
        }
        return null
    }

    override fun getRepresentation(
        destination: Destination,
        representationType: RepresentationType,
        context: Context?
    ): Representation? {
        if (representationType is SummaryFragmentRepresentation2 && (representationType as? SummaryFragmentRepresentation2)?.size == RepresentationSize.LARGE) {
        } else if (representationType is SummaryViewRepresentation2 && (representationType as? SummaryViewRepresentation2)?.size == RepresentationSize.MEDIUM && context != null) {
            // A MEDIUM summary view with a non-null context gets the full recent records summary
            // view.
            return RecentRecordsSummaryView(context, pluginUUID)
        } else if (representationType is SummaryViewRepresentation2 && (representationType as? SummaryViewRepresentation2)?.size == RepresentationSize.SMALL && context != null) {
            // A SMALL summary view with a non-null context gets RecentsSummaryView, built with the
            // count argument 1.
            return RecentsSummaryView(context, 1, pluginUUID)
        }
        // Every other type or size, and any request without a context, yields no representation.
        return null
    }

    override fun objectTypeAllowlist(): List<String> {
        // No object types are listed for this plugin.
        return emptyList()
    }
}
