/*
 * Turns app-side identifiers into a small set of analytics labels and sends each one as a named
 * event through EventTagger, using the tracker from EventLogger.getAilytics(). Each log method
 * gathers its attributes and then makes one tagging call. logLoggedIn also sends a separate "user"
 * event that carries a JSON attribute. toObjectCategory is the shared classifier: action logging
 * and search logging both use it, and it reads the two name sets held here. logActionPerformed
 * reads AppEventTracker's main feed and aura state, and sends nothing when neither state is
 * active.
 */
package com.salesforce.util

import analytics.EventLogger
import android.content.Context
import androidx.compose.material3.p0_2
import java.util.Collections
import app.log.AppLogger
import org.json.JSONException
import org.json.JSONObject

object AnalyticsTracker {

    /**
     * Singular names that toObjectCategory passes through unchanged; held in a hash set so each
     * check is a single contains call.
     */
    val standardObjects = listOf(
        "Account",
        "Campaign",
        "Case",
        "Contact",
        "Contract",
        "Event",
        "Group",
        "Lead",
        "Note",
        "Opportunity",
        "Task",
        "Feed Item",
        "FlexiPage",
        "User"
    ).toHashSet()

    /**
     * Plural list names, which toObjectCategory also passes through unchanged.
     */
    val pluralObjects = listOf(
        "Accounts",
        "Cases",
        "Leads",
        "Contacts",
        "Contracts",
        "Opportunities"
    ).toHashSet()

    /**
     * notifyCount is sent as "Notification Clicks", and "Notification Interval" is always
     * "Upgrade".
     */
    fun logWinbackNotification(notifyCount: String?) {
        val attributes = p0_2.q(
            "Notification Interval", "Upgrade",
            "Notification Clicks", notifyCount
        )
        EventTagger.tagLocalyticsToAiltnEvent(
            EventLogger.getAilytics(),
            "Winback Notification",
            attributes
        )
    }

    /**
     * The checks run in order, so both renames come before the suffix test; for example null ->
     * "Unknown", "UserProfile" -> "User", "Invoice__c" -> "Custom Object", "Contacts" ->
     * "Contacts", "Product2" -> "Other Standard Object".
     */
    @JvmStatic
    fun toObjectCategory(objectName: String?) : String = when {
        objectName == null -> "Unknown"
        "UserProfile" == objectName -> "User"
        "CollaborationGroup" == objectName -> "Group"
        objectName.endsWith("__c")
                || objectName.endsWith("__r")
                || "CustomEntityDataTemplate" == objectName ->
            "Custom Object"
        standardObjects.contains(objectName) || pluralObjects.contains(objectName) ->
            objectName
        else -> "Other Standard Object"
    }

    /**
     * Only a notifType that starts with "0ML" is split by hasRefId; for example ("0MLabc", true)
     * -> "Custom with Page Reference", ("0MLabc", false) -> "Custom", and any other unlisted type
     * -> "Other".
     */
    fun getNotificationType(notifType: String, hasRefId: Boolean): String {
        return when {
            "approval_request" == notifType -> "Approval Notification"
            "task_assign" == notifType -> "Task Assign Notification"
            "chatter_comment_on_post" == notifType -> "Comment Notification"
            "chatter_mention" == notifType -> "Mention Notification"
            "profile_post" == notifType -> "Post Notification"
            notifType.startsWith("0ML") ->
                if (hasRefId) "Custom with Page Reference"
                else "Custom"
            else -> "Other"
        }
    }

    @JvmStatic
    fun logActionPerformed(actionCategory: String?, result: String?) {
        // Known action names map to fixed labels, and anything else falls through to
        // toObjectCategory, so "Task._LogACall" -> "Log a Call" while plain "Task" -> "Task".
        val actionObjectCategory = when (actionCategory) {
            null -> "Unknown"
            "Other Action" -> "Other Action"
            "Task._LogACall" -> "Log a Call"
            "FeedItem.TextPost" -> "Post"
            "FeedItem.LinkPost" -> "Link"
            "FeedItem.PollPost" -> "Poll"
            "MDP_CAMERA" -> "Photo"
            "FeedItem.ContentPost" -> "File"
            else -> toObjectCategory(actionCategory)
        }

        // The main feed wins whenever it is active; otherwise the aura recordType is used only
        // while the aura state is active, and a null result stops the event.
        val appState = when {
            AppEventTracker.mainFeedState.active -> "Main Feed"
            else -> AppEventTracker.auraState.let { if (it.active) it.recordType else null }
        }
        // If no appState, skip tagging
        appState ?: return

        // Format: The Action Type(i.e Task object) and the visible context(i.e where the user
        // is currently at and likely the action type is linked to)
        val attributes = p0_2.q(
            "Action Type", actionObjectCategory,
            "Context", appState
        )
        // result may be null and is still stored under "Result".
        attributes["Result"] = result
        EventTagger.tagLocalyticsToAiltnEvent(
            EventLogger.getAilytics(),
            "Action Performed",
            attributes
        )
    }

    /**
     * Sends two events: first a "user" event whose JSON attribute holds "true" or "false" from
     * BuildInfo.hasProfileOwner, then a "Logged In" event with no attributes. A JSONException only
     * logs an error and skips the first event; the second is still sent.
     */
    fun logLoggedIn(context: Context) {
        val tracker = EventLogger.getAilytics()
        val isAndroidForWork = BuildInfo.hasProfileOwner(context).toString()

        try {
            val attributes = JSONObject()
            attributes.put("android-for-work", isAndroidForWork)
            tracker.tagEvent(
                "user",
                "container",
                "native",
                "native",
                attributes,
                null,
                JsonAttributes.tabBarJson()
            )
        } catch (e: JSONException) {
            AppLogger.logError("Unable to package event: tagIsAndroidForWork", e)
        }

        EventTagger.tagLocalyticsToAiltnEvent(
            EventLogger.getAilytics(),
            "Logged In",
            emptyMap<String, String>()
        )
    }

    fun logSearchWithoutResult(scope: String) {
        // The three result fields are fixed to "No" and "No Result Selected", so scope is the only
        // value the caller supplies.
        val attributes = hashMapOf<String, String?>(
            "Result Selected" to "No",
            "Result Selected Type" to "No Result Selected",
            "Result Selected Ranking" to "No Result Selected",
            "Scope of Search" to scope,
        )
        EventTagger.tagLocalyticsToAiltnEvent(
            EventLogger.getAilytics(),
            "Search Used",
            attributes
        )
    }

    /**
     * A "ContentVersion" result is reported as "File" for both type and scope, which replaces the
     * caller's scope. Other types go through toObjectCategory and keep the scope passed in.
     * ranking is sent as its decimal string, so 3 -> "3".
     */
    fun logSearchResultSelected(ranking: Int, type: String?, scope: String?) {
        var searchType = type
        var searchScope = scope
        if (type == "ContentVersion") {
            // treat it as a file selection
            searchType = "File"
            searchScope = "File"
        } else {
            searchType = toObjectCategory(type)
        }

        val attributes = p0_2.q(
            "Result Selected", "Yes",
            "Result Selected Type", searchType
        )
        attributes["Result Selected Ranking"] = ranking.toString()
        attributes["Scope of Search"] = searchScope
        EventTagger.tagLocalyticsToAiltnEvent(
            EventLogger.getAilytics(),
            "Search Used",
            attributes
        )
    }

    fun logStageLeftTapped(destination: String) {
        val attributes = Collections.singletonMap("Destination", destination)
        EventTagger.tagLocalyticsToAiltnEvent(
            EventLogger.getAilytics(),
            "Stage Left Tapped",
            attributes
        )
    }

    fun logViewedOfflineDrafts(source: String) {
        val attributes = Collections.singletonMap("Source", source)
        EventTagger.tagLocalyticsToAiltnEvent(
            EventLogger.getAilytics(),
            "Viewed Offline Drafts",
            attributes
        )
    }

}
