package app.routes

import android.content.Context
import com.salesforce.mobile.extension.sdk.common.models.Destination
import com.salesforce.mobile.extension.sdk.spi.navigation.BetaPluginNavigation
import com.salesforce.mobile.extension.sdk.spi.representation.Representation
import com.salesforce.mobile.extension.sdk.spi.representationtype.RepresentationType
import eventsummary.EventSummaryRepresentation
import ui.summary.SummaryViewRepresentation2

/**
 * The event calendar plugin's navigation: it offers only the summary card, found again through the
 * plugin's id; the plugin has no screens of its own.
 */
class EventCalendarRoute(val pluginUUID: String, val userId: String?, val kind: Int) : BetaPluginNavigation {

    override fun canHandle(destination: Destination, representationType: RepresentationType): Boolean {
        return representationType is SummaryViewRepresentation2
    }

    /**
     * A summary view needs a context; without one nothing is offered.
     */
    override fun getRepresentation(destination: Destination, representationType: RepresentationType, context: Context?): Representation? {
        if (representationType is SummaryViewRepresentation2 && context != null) {
            return EventSummaryRepresentation(context, pluginUUID)
        }
        return null
    }
}
