/*
 * Lets one plugin answer navigation in two ways: a single list-selection URI opens a
 * ListViewFragment, and summary view requests build list-view summaries for a NavigationTarget.
 * The same pluginUUID is put into every summary and into the fragment's arguments. Which summary
 * is built depends on the representation size and on whether a context and a navigation host are
 * present.
 */
package app.listview.plugin

import android.content.Context
import android.os.Bundle
import com.salesforce.mobile.extension.sdk.common.models.Destination
import com.salesforce.mobile.extension.sdk.spi.navigation.BetaPluginNavigation
import com.salesforce.mobile.extension.sdk.spi.navigation.PluginNavigation
import com.salesforce.mobile.extension.sdk.spi.representation.Representation
import com.salesforce.mobile.extension.sdk.spi.representationtype.RepresentationType
import destinations.NavigationRequest
import destinations.NavigationTarget
import app.listview.ListViewFragment
import app.listview.ListViewSummary
import app.listview.ListViewSummary as ListViewSummaryRepresentation
import app.nav.presentation.ScreenConfig
import ui.summary.RepresentationSize
import ui.summary.SummaryFragmentRepresentation2
import ui.summary.SummaryViewRepresentation2

class ListViewNavigation(private val pluginUUID: String, private val navigationHost: String?) :
        PluginNavigation, BetaPluginNavigation {

    override fun getRepresentation(
        destination: Destination,
        representationType: RepresentationType,
        context: Context?
    ): Representation? {
        // Destinations that are not a NavigationTarget give empty strings for recordId and
        // objectType instead of failing.
        val navigationTarget = destination as? NavigationTarget
        val recordId = navigationTarget?.recordId ?: ""
        val objectType = navigationTarget?.objectType ?: ""
        // Large summary fragments are refused before any view size is checked.
        if (representationType is SummaryFragmentRepresentation2 &&
                representationType.size == RepresentationSize.LARGE
        ) return null
        return if (representationType is SummaryViewRepresentation2 &&
                representationType.size == RepresentationSize.MEDIUM &&
                context != null &&
                navigationHost != null
        ) {
            // Medium views also need a navigation host; without one they fall through and return
            // null.
            ListViewSummary(context, recordId, objectType, pluginUUID)
        } else if (representationType is SummaryViewRepresentation2 &&
                representationType.size == RepresentationSize.SMALL &&
                context != null
        ) {
            // ListViewSummaryRepresentation aliases the same class as ListViewSummary, so small
            // views differ only in not needing a navigation host.
            ListViewSummaryRepresentation(context, recordId, objectType, pluginUUID)
        } else null
    }

    override fun destinationFragment(destination: Destination): ScreenConfig? {
        return if (destination is NavigationRequest &&
                "s1://nativelistview/plugin/selectlist" == destination.uri.toString()
        ) {
            ScreenConfig(
                    ListViewFragment().apply {
                        // Any existing arguments bundle is reused, otherwise a new one is made,
                        // and pluginUUID is stored under PLUGIN_UUID_KEY.
                        arguments = (arguments ?: Bundle()).also { bundle ->
                            bundle.putString(PLUGIN_UUID_KEY, pluginUUID)
                        }
                    }
            )
        } else null
    }

    /**
     * Uses the same URI comparison as destinationFragment; the two must stay in step, or a handled
     * destination could produce no screen.
     */
    override fun canHandle(destination: Destination): Boolean =
            destination is NavigationRequest && "s1://nativelistview/plugin/selectlist" == destination.uri.toString()

    override fun objectTypeAllowlist() = emptyList<String>()

    /**
     * Accepts every SummaryViewRepresentation2 whatever its size, even though getRepresentation
     * can still return null, for example for a medium view with no host.
     */
    override fun canHandle(
        destination: Destination,
        representationType: RepresentationType
    ): Boolean = representationType is SummaryViewRepresentation2

    companion object {
        /**
         * Bundle key that destinationFragment uses for the plugin id.
         */
        const val PLUGIN_UUID_KEY = "ListViewSummaryPlugin"
    }
}
