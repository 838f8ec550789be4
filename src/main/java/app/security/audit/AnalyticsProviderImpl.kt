/*
 * Makes a new AnalyticsEventSender for each requested AnalyticsEvent key, so no timing state is
 * shared between markers.
 */
package app.security.audit

import app.analytics.AnalyticsEvent
import com.salesforce.security.bridge.interfaces.analytics.AnalyticsMarker
import com.salesforce.security.bridge.interfaces.analytics.AnalyticsProvider

class AnalyticsProviderImpl : AnalyticsProvider {
    override fun marker(keyValue: AnalyticsEvent): AnalyticsMarker {
        return AnalyticsEventSender(keyValue)
    }
}
