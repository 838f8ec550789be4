/*
 * Turns each Aura event handed to this callable into analytics output. call() drops serialized
 * events over a million characters and sends ailtn events straight to enrichment and logging.
 * Otherwise it parses the nested data.jsonData string to tag related-list views and to set flags
 * on the task-list, today and feed summaries and the aura state. Events whose action eventDef
 * starts with __PRF then go to PerformanceTimer instead of the event log. All others pass through
 * enrichAndLogEvent, which adds device and feature attributes to the payload before handing the
 * event to Instrumentation.
 */
package com.salesforce.chatter.aura.rule

import android.app.Activity
import android.text.TextUtils
import com.salesforce.aura.CordovaController
import com.salesforce.aura.events.AuraResult
import com.salesforce.aura.rules.AuraCallable
import com.salesforce.chatter.R
import com.salesforce.util.AnalyticsTracker
import com.salesforce.util.AppEventTracker
import com.salesforce.util.EventTagger
import di.AuraAppHolder
import analytics2.Analytics
import analytics2.Instrumentation
import analytics.InstrumentationLogger
import java.util.HashMap
import app.log.AppLogger
import org.json.JSONException
import org.json.JSONObject
import app.analytics4.PerformanceTimer

/**
 * A [AuraCallable] implementation that notifies analytics of an Aura event, like
 * view change/record view.
 */
class AuraEventLogger(controller: CordovaController, activity: Activity, result: AuraResult) : AuraCallable(controller, activity, result) {
    /**
     * Throws JSONException when "key" is missing, or when jsonData isn't valid JSON.
     */
    @Throws(JSONException::class)
    override fun call(): Void? {
        // A null result.data skips everything, including logging.
        if (result.data != null) {
            result.data.toString().let {
                // The limit counts characters of the serialized event. For example, 1,500,000
                // characters is reported as 1500 Kb by integer division, and the event is neither
                // inspected nor logged.
                if (it.length > 1000000) {
                    val message = "aura message too large to log: " + it.length / 1000 + " Kb"
                    InstrumentationLogger.logError("M", message)
                    AppLogger.logWarning(message)
                    return null
                }
            }
            val auraEvent = result.data

            // ailtn events are logged without further inspection
            if ("ailtn" == auraEvent.getString("key")) {
                enrichAndLogEvent(auraEvent)
                return null
            }
            auraEvent.optJSONObject("data")?.let { data ->
                val rawJsonData = data.optString("jsonData")
                // An absent jsonData gives an empty string and skips all inspection below, but the
                // event is still logged at the end. Invalid jsonData throws out of call()
                // unlogged.
                if (!TextUtils.isEmpty(rawJsonData)) {
                    val json = JSONObject(rawJsonData)
                    // These stay null only when action or eventParams is absent. Otherwise
                    // optString gives an empty string for a missing field, and the later summary
                    // checks compare against these values.
                    var eventDef: String? = null
                    var componentDef: String? = null
                    json.optJSONObject("action")?.also {
                        eventDef = it.optString("eventDef")
                        it.optJSONObject("eventParams")?.also { eventParams ->
                            componentDef = eventParams.optString("componentDef")

                            // Related list views
                            if ("force:relatedList" == componentDef) {
                                // Each related-list view produces one Viewed Related List tag,
                                // with the list id mapped to a readable category. Ids not in the
                                // table go through AnalyticsTracker.toObjectCategory.
                                eventParams.optJSONObject("componentAttributes")?.let { attrs ->
                                    val relatedListId = attrs.optString("relatedListId")

                                    // Determine a human readable category from the related list event
                                    val category: String? = when {
                                        relatedListId == null -> "Unknown"
                                        "ActivityHistories" == relatedListId -> "Activity History"
                                        "OpenActivities" == relatedListId -> "Open Activities"
                                        "CombinedAttachments" == relatedListId -> "Notes & Attachments"
                                        "Attachment" == relatedListId -> "Attachments"
                                        "AttachedContentDocuments" == relatedListId || "OwnedContentDocuments" == relatedListId -> "Files"
                                        "FeedSubscriptionsForEntity" == relatedListId -> "Followers"
                                        "EntitySubscription" == relatedListId -> "Following"
                                        "GroupMembers" == relatedListId -> "Groups"
                                        "Badges" == relatedListId -> "Badges"
                                        else -> AnalyticsTracker.toObjectCategory(relatedListId)
                                    }

                                    val parts: MutableMap<String, String?> = HashMap()
                                    parts["Related List"] = category
                                    // The parent type comes from the record type kept on
                                    // AppEventTracker.auraState by earlier events, such as the
                                    // perfmetrics branch below.
                                    parts["Parent Object Type"] = AnalyticsTracker.toObjectCategory(
                                            if (AppEventTracker.auraState.recordType != null)
                                                AppEventTracker.auraState.recordType
                                            else
                                                null
                                    )
                                    EventTagger.tagLocalyticsToAiltnEvent(Analytics.getInstance(),
                                            "Viewed Related List", parts)
                                }
                            }
                        }
                    }

                    // Update summary event aggregation
                    val topLevelComponent = json.optJSONObject("currentLocation")?.optString("componentDef")
                    // Matching uses substrings of the raw JSON text, and only the first match in
                    // this order counts. For example, text containing both Completed and Today
                    // sets only the Completed flags.
                    if (rawJsonData.contains("sfa:taskList")) {
                        if (rawJsonData.contains("My Tasks")) {
                            AppEventTracker.taskListSummary.putBooleanProperty("Viewed 'My Tasks'", true)
                        } else if (rawJsonData.contains("Completed")) {
                            AppEventTracker.taskListSummary.putBooleanProperty("Viewed 'Completed'", true)
                            AppEventTracker.todaySummary.putBooleanProperty("Completed Tasks", true)
                        } else if (rawJsonData.contains("Delegated")) {
                            AppEventTracker.taskListSummary.putBooleanProperty("Viewed 'Delegated'", true)
                        } else if (rawJsonData.contains("Today")) {
                            AppEventTracker.taskListSummary.putBooleanProperty("Viewed 'Today'", true)
                        }
                    }
                    // topLevelComponent comes from currentLocation, while eventDef comes from
                    // action; both must match.
                    if ("myday:myDay" == topLevelComponent) {
                        if ("taskAuraClient:taskStatusClose" == eventDef) {
                            AppEventTracker.todaySummary.putBooleanProperty("Completed Tasks", true)
                        } else if (eventDef != null && eventDef!!.contains("create")) {
                            AppEventTracker.todaySummary.putBooleanProperty("Created Tasks", true)
                        }
                    }
                    // This componentDef is the one read from eventParams, not the top-level
                    // component.
                    if ("DashboardRefresh" == componentDef) {
                        AppEventTracker.feedSummary.putBooleanProperty("Used Refresh", true)
                    } else if ("dashboards:dashboardSingleComponentView" == componentDef) {
                        AppEventTracker.feedSummary.putBooleanProperty("Viewed Dashboard Component", true)
                    }
                    if ("recordAction" == eventDef) { // Create records from actions
                        if ("CREATE" == componentDef) {
                            AppEventTracker.trackRecordCreated(null)
                        }
                    }
                    json.optJSONObject("data")?.optJSONObject("perfmetrics")?.also { perfMetrics ->
                        if (perfMetrics.optString("id")?.contains("loadRecordHomeFromAura") == true) {
                            perfMetrics.optJSONObject("transaction")?.optJSONObject("context")?.optString("sobjectType")?.also { sobjectType ->
                                AppEventTracker.auraState.putProperty("Record Type", sobjectType)
                                AppEventTracker.launchSource = AnalyticsTracker.toObjectCategory(sobjectType) + " - Details"
                            }
                        }
                    }
                }
            }

            // Performance marks are handled by the performance timer
            val enrichedJsonData = auraEvent.optJSONObject("data")?.optString("jsonData")
            // Events whose eventDef starts with "__PRF" go to the performance timer and are not
            // logged as normal events.
            enrichedJsonData?.takeIf { it.isNotEmpty() }?.let { JSONObject(it) }?.optJSONObject("action")?.also { actionObject ->
                if (actionObject.optString("eventDef").startsWith("__PRF")) {
                    // The summary flags above are set before this check, so __PRF events still
                    // update them even though they skip the event log.
                    PerformanceTimer.logTimer(actionObject.getString("eventDef"), auraEvent)
                    return null
                }
            }
            enrichAndLogEvent(auraEvent)
        }
        return null
    }

    companion object {
        @JvmStatic
        fun enrichAndLogEvent(event: JSONObject) {
            try {
                event.getJSONObject("data").also { json ->
                    // Enrich aura's jsonstring with our metadata about the device.
                    val payload = JSONObject(json.getString("payload"))
                    // A missing attributes object starts empty, so the added keys always have a
                    // place to go.
                    val attributes = payload.optJSONObject("attributes") ?: JSONObject()
                    attributes.put("hasLightningOnMobile", AuraAppHolder.getComponent().feature().isOfflineAllowed())
                    // On tablets, report whether the full-width layout applies.
                    if (AuraAppHolder.getComponent().feature().context.resources.getBoolean(R.bool.isTablet)) {
                        if (AuraAppHolder.getComponent().feature().isOfflineAllowed()) {
                            attributes.put("isTabletFullWidth", AuraAppHolder.getComponent().feature().isTabletUiBlocked())
                        }
                    }
                    if ("ltng:bootstrap" == payload.optString("id")) {
                        attributes.put("intelligentBootstrapEnabled", AuraAppHolder.getComponent().feature().flagService.value("intelligentBootstrap"))
                    }
                    payload.put("attributes", attributes)
                    // The payload is stored back as a JSON string, matching the string form it was
                    // read from.
                    json.put("payload", payload.toString())
                    event.put("data", json)
                }
            } catch (je: JSONException) {
                AppLogger.logWarningWithCause("Failed to process aura event before logging", je)
            }
            // This runs after the try, so an event with missing data or payload still reaches
            // Instrumentation without enrichment.
            log(event)
        }

        private fun log(event: JSONObject) {
            Instrumentation.getInstance().logEvent(event)
        }
    }
}
