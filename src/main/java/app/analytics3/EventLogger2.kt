/*
 * Sends analytic events to the event provider that EaSdkManager returns for a view tag and adds
 * common attributes to each one; logInteraction is a plain alias for logEvent.
 */
package app.analytics3

import app.analytics.services.EventType
import app.factory.ServiceFactory
import app.factory.ViewType
import com.salesforce.easdk.api.EaSdkManager
import com.salesforce.easdk.api.provider.EaSdkEventProvider

object EventLogger2 {
    /**
     * Built on first use and then reused for every event.
     */
    internal val lazyProvider = lazy(ServiceFactory(18) as () -> MutableMap<String, String>)

    /**
     * Logs an event using [EaSdkEventProvider]
     */
    fun logEvent(sdkTag: ViewType, eventName: String, attributes: Map<String, String>, pageMarker: EaSdkEventProvider.Page? = null, locator: EaSdkEventProvider.Locator? = null) {
        val service = EaSdkManager.eventProvider(sdkTag)

        // In the map plus, keys from attributes win over the same keys from the provider map. The
        // counts are passed as 0, and the type is always INTERACTION.
        service.logEvent(eventName, lazyProvider.value + attributes, 0, 0, EventType.INTERACTION, pageMarker, locator)
    }

    fun logInteraction(sdkTag: ViewType, eventName: String, attributes: Map<String, String>, pageMarker: EaSdkEventProvider.Page? = null, locator: EaSdkEventProvider.Locator? = null) {
        logEvent(sdkTag, eventName, attributes, pageMarker, locator)
    }

}
