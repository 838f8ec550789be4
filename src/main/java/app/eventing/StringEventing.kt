/*
 * Forwards Eventing calls to EventTagger with the AnalyticsTracker singleton. The one-argument
 * form sends an empty map, so both forms end in the same tagging call.
 */
package app.eventing

import analytics2.AnalyticsTracker
import com.salesforce.mobile.extension.sdk.api.logging.Eventing
import com.salesforce.util.EventTagger

class StringEventing: Eventing {
    override fun tagEvent(name: String) {
        tagEvent(name, mapOf<String, Any>())
    }

    override fun tagEvent(name: String, attributes: Map<String, Any>) {
        // Only string-valued attributes are forwarded.
        val attrs = attributes.filterValues{ it is String }.mapValues { it.value as String }
        EventTagger.tagLocalyticsToAiltnEvent(AnalyticsTracker.getInstance(), name, attrs)
    }
}
