/*
 * Offers two shorthand entry points: one logs an interaction through a caller-supplied
 * EventManagerAbstraction, and the other forwards to EventLogger2.
 */
package app.analytics3

import app.factory.ViewType
import com.salesforce.easdk.api.provider.EaSdkEventProvider
import com.salesforce.easdk.impl.analytic.EventManagerAbstraction

/**
 * Shorthands for logging analytic events
 */
object EventHelper {
    fun logInteraction(abstraction: EventManagerAbstraction, sdkTag: ViewType, eventName: String, attributes: Map<String, String>){
        abstraction.logInteractionEvent(sdkTag, eventName, attributes, null, null)
    }

    @JvmStatic
    fun logEvent (sdkTag: ViewType, eventName: String, attributes: Map<String, String>, pageMarker: EaSdkEventProvider.Page? = null, locator: EaSdkEventProvider.Locator? = null) {
        EventLogger2.logEvent(sdkTag, eventName, attributes, pageMarker, locator)
    }

}
