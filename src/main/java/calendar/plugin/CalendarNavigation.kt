package calendar.plugin

import android.content.Context
import android.os.Bundle
import app.calendar.ui.CalendarBottomSheet
import app.calendar.ui.CalendarSummaryRepresentation
import app.calendar.ui.EventDetailFragment
import app.calendar.ui.LocalCalendarFragment
import app.calendar.ui.LocalCalendarSummary
import app.nav.presentation.ScreenConfig
import com.salesforce.mobile.extension.sdk.common.models.Destination
import com.salesforce.mobile.extension.sdk.spi.navigation.BetaPluginNavigation
import com.salesforce.mobile.extension.sdk.spi.navigation.PluginNavigation
import com.salesforce.mobile.extension.sdk.spi.representation.Representation
import com.salesforce.mobile.extension.sdk.spi.representationtype.RepresentationType
import platform.NavigationRequest
import ui.summary.RepresentationSize
import ui.summary.SummaryFragmentRepresentation2
import ui.summary.SummaryViewRepresentation2

/**
 * pluginUUID must be the key the owning LocalCalendarPlugin registered under; baseUrl can be null,
 * and the medium summary is then not offered.
 */
class CalendarNavigation(val pluginUUID: String, val baseUrl: String?) : PluginNavigation, BetaPluginNavigation {

    override fun canHandle(destination: Destination): Boolean {
        return when {
            // The selectcalendar and allevents checks compare the whole URI string, so an added
            // query or trailing slash makes them fail.
            destination is NavigationRequest && "s1://nativecalendar/plugin/selectcalendar" == destination.uri.toString() -> true
            destination is NavigationRequest && "s1://nativecalendar/plugin/allevents" == destination.uri.toString() -> true
            // Event URIs match by prefix, so any path after "event/" is accepted, including an
            // empty one.
            destination is NavigationRequest && destination.uri.toString()
                .startsWith("s1://nativecalendar/plugin/event/") -> true
            else -> false
        }
    }

    /**
     * Only the representation type is checked and the destination is ignored, so any
     * SummaryViewRepresentation2 is accepted at any size.
     */
    override fun canHandle(destination: Destination, representationType: RepresentationType): Boolean {
        return when (representationType) {
            is SummaryViewRepresentation2 -> true
            else -> false
        }
    }

    /**
     * Uses the same three URI checks as canHandle(destination) and returns null when none match.
     */
    override fun destinationFragment(destination: Destination): ScreenConfig? {
        return when {
            destination is NavigationRequest &&
                    "s1://nativecalendar/plugin/selectcalendar" == destination.uri.toString() -> {
                ScreenConfig(
                    CalendarBottomSheet().apply {
                        // Adds to the fragment's existing arguments Bundle if there is one, so
                        // values already set are kept.
                        arguments = (arguments ?: Bundle()).apply {
                            putString("LocalCalendarPlugin", pluginUUID)
                        }
                    }
                )
            }
            destination is NavigationRequest &&
                    "s1://nativecalendar/plugin/allevents" == destination.uri.toString() -> {
                // If nothing is registered under pluginUUID, api is null and the posted title is
                // null.
                val api = LocalCalendarPlugin.registry[pluginUUID]?.api
                ScreenConfig(
                    LocalCalendarFragment().apply {
                        arguments = (arguments ?: Bundle()).apply {
                            putString("LocalCalendarPlugin", pluginUUID)
                        }
                    }
                ).apply {
                    // postValue hands the title to LiveData, which applies it on the main thread
                    // rather than at once.
                    titleLiveData.postValue(api?.contextHolder?.context?.getString(R.string.title_upcoming_events))
                }
            }
            destination is NavigationRequest &&
                    destination.uri.toString().startsWith("s1://nativecalendar/plugin/event/") -> {
                val eventId = "${destination.uri.lastPathSegment}"
                // This return leaves the function straight away; the other branches give their
                // result through the when expression.
                return ScreenConfig(
                    EventDetailFragment().apply {
                        arguments = (arguments ?: Bundle()).apply {
                            putString("eventId", eventId)
                        }
                        // The second apply writes into the Bundle set just above, so the fragment
                        // gets both eventId and the plugin key.
                        arguments = (arguments ?: Bundle()).apply {
                            putString("LocalCalendarPlugin", pluginUUID)
                        }
                    }
                ).apply { titleLiveData.postValue("") }
            }
            else -> null
        }
    }

    /**
     * LARGE fragment summaries are always null. MEDIUM views need both a context and a baseUrl,
     * SMALL views need only a context, and every other request gets null.
     */
    override fun getRepresentation(destination: Destination, representationType: RepresentationType, context: Context?): Representation? {
        return when {
            representationType is SummaryFragmentRepresentation2 && representationType.size == RepresentationSize.LARGE -> {
                null
            }
            representationType is SummaryViewRepresentation2 && representationType.size == RepresentationSize.MEDIUM && context != null && baseUrl != null -> {
                CalendarSummaryRepresentation(context, pluginUUID)
            }
            representationType is SummaryViewRepresentation2 && representationType.size == RepresentationSize.SMALL && context != null -> {
                LocalCalendarSummary(context, pluginUUID)
            }
            else -> null
        }
    }

    /**
     * Returns an empty list, so no object types are allowlisted.
     */
    override fun objectTypeAllowlist(): List<String> {
        return listOf()
    }

    companion object
}
