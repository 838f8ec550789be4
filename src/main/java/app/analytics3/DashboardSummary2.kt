/*
 * Supplies the dashboard flavour of DashboardSummary: the event name, a page marker built from
 * dashboardName, and the default attribute values.
 */
package app.analytics3

import com.salesforce.easdk.api.provider.EaSdkEventProvider

class DashboardSummary2 : DashboardSummary() {
    override val eventName: String
        get() = "EA Dashboard Summary"

    override fun buildEvent(): EaSdkEventProvider.Page {
        return EaSdkEventProvider.Page.create(dashboardName, "Dashboard")
    }

    /**
     * Returns the same map instance on every read, so changes made through it persist for the life
     * of this object.
     */
    override val attributes: MutableMap<String, String>
        get() = defaultAttributes


    private val defaultAttributes = mutableMapOf(
        "Entry Point" to "Unknown",
        "Has Mobile Layout" to "No",
        "Pages" to "1",
        "Refreshed Dashboard" to "No",
        "Time Spent" to DurationBuckets.durationBucket(0),
        "Used Action Framework" to "No",
        "Viewed API Gap Error" to "No"
    )

    override fun logOpenAsset(assetType: String, entryPoint: String, ept: String) {

    }


}
