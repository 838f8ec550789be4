/*
 * Base for a dashboard summary event. Subclasses supply the attribute map, the event name and the
 * page. Callers add attributes, then call send or endSession to log everything once, with a
 * bucketed time spent since construction.
 */
package app.analytics3

import app.analytics.DDLTSConstants
import com.salesforce.easdk.api.provider.EaSdkEventProvider

abstract class DashboardSummary {
    abstract val attributes: MutableMap<String, String>

    /**
     * Overwrites only keys already in the map; an absent key is ignored rather than added.
     */
    fun updateIfPresent(key: String, mVal: String) {
        if (attributes.containsKey(key)) {
            attributes[key] = mVal
        }
    }

    fun putAttribute(key: String, value: String) {
        attributes[key] = value
    }

    /**
     * The explorer session's callers write putAttribute and send under these names.
     */
    fun addProperty(key: String, value: String) = putAttribute(key, value)

    fun trackEvent(key: String, value: String) = putAttribute(key, value)

    fun endSession() = send()

    private var sent = false
    /**
     * Taken when the object is created, so Time Spent covers its lifetime up to the first send.
     */
    private val startTime = System.currentTimeMillis()

    /**
     * Category of the summary event
     */
    abstract fun buildEvent(): EaSdkEventProvider.Page

    /**
     * Name of the summary event
     */
    abstract val eventName: String

    /**
     * Logs the summary once, with the time spent since creation
     */
    fun send() {
        if (!sent) {
            // Written into the map before logging, so the duration goes out with the other
            // attributes.
            attributes["Time Spent"] = DurationBuckets.durationBucket(System.currentTimeMillis() - startTime)
            app.analytics3.EventLogger2.logInteraction(
                DDLTSConstants.CRMA,
                eventName,
                attributes,
                buildEvent()
            )
            // Set only after logInteraction returns, so if logging throws, a later send tries
            // again.
            sent = true
        }
    }

    var entryPoint: String? = null

    var dashboardName: String? = null

    /**
     * Logs a separate Open Asset interaction from its own arguments. It neither reads nor changes
     * the summary's attributes or sent flag.
     */
    open fun logOpenAsset(assetType: String, entryPoint: String, ept: String) {
        app.analytics3.EventLogger2.logInteraction(
            DDLTSConstants.CRMA,
            "Open Asset",
            mapOf(
                "Asset Type" to assetType,
                "Entry Point" to entryPoint,
                "EPT" to ept
            )
        )

    }

}
