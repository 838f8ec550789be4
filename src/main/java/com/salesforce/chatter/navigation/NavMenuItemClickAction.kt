/*
 * Runs one of four pieces of work for a click on a navigation menu item, chosen by the integer
 * kind fixed at construction: launching the item's navigation target, resetting the web view
 * state, posting an event for a metric item, or logging analytics. A single untyped handler field
 * carries a NavigationHandler for the first three kinds and a String location scope (or null) for
 * the logging kind, and run casts it to match. The logging kind first stops the running summary
 * sessions and restarts timers. It then maps the item's itemType, standardType and apiName to a
 * stage-left key, a click target and a page name. Each of those three values, when non-null,
 * drives one more logging step.
 */
package com.salesforce.chatter.navigation

import ixnolio.events.IxnolioEvent
import analytics.events.BaseAnalytics
import android.text.TextUtils
import androidx.fragment.app.DialogFragment
import appinfo.AppLabelProvider
import app.cache4.AppLauncherContext
import com.salesforce.chatter.FeedItemTypes
import com.salesforce.chatter.R
import com.salesforce.chatterbox.lib.FileAnalytics
import com.salesforce.nitro.data.model.BaseLexAppItem
import com.salesforce.nitro.interfaces.NavMenuItem
import com.salesforce.util.AnalyticsTracker
import com.salesforce.util.AppEventTracker
import com.salesforce.util.EventTagger
import com.salesforce.util.JsonAttributes
import instrumentation.EventLogger
import analytics.InstrumentationLogger
import io.reactivex.functions.Action
import app.launch.Launchable
import app.log.AppLogger
import org.json.JSONException
import org.json.JSONObject
import diagnostics.memory.SearchPayloadFactory
import app.tabstack.ClearFragmentsEvent
import app.analytics4.LightningEventLogger
import app.analytics4.PerformanceTimer

/**
 * [Action] that runs the work tied to a click on a navigation menu item.
 *
 * @param menuItem menu item that has been clicked
 * @param handler handler or location scope used by the work for [menuItem]
 */
class NavMenuItemClickAction private constructor(
        private val menuItem: NavMenuItem,
        private val handler: Any?,
        private val kind: Int)
    : Action {

    /**
     * Dispatches on kind, and a value matching no constant does nothing. The handler casts in the
     * branches throw ClassCastException when the handler has the other type, so the first three
     * kinds need the NavigationHandler constructor. The logging kind needs a String or null
     * handler once it reaches the location scope.
     */
    override fun run() {
        when (kind) {
            OFFLINE_KIND -> {
                // Inside this block featureManager, navigationPlan, navigator, eventBus and
                // activity are all members of the handler.
                with(handler as NavigationHandler) {
                    // The lookup follows the offline feature: the navigation plan when offline is
                    // allowed, otherwise the navigator. Either may return null, and then nothing
                    // is launched or cleared.
                    val launchable: Launchable?
                    if (featureManager.isOfflineAllowed()) {
                        launchable = navigationPlan.findNavigation(menuItem)
                    } else {
                        launchable = navigator.findNavigation(menuItem)
                    }

                    launchable?.let {
                        // The fragment stack is cleared only on the non-offline path and only when
                        // the target fragment is not a DialogFragment, so a DialogFragment target keeps the fragments
                        // already on screen.
                        if (!featureManager.isOfflineAllowed() && it.fragment != null && it.fragment !is DialogFragment) {
                            eventBus.post(ClearFragmentsEvent())
                        }
                        // The easy-contacts item is matched by exact string equality on its raw
                        // page reference, so the same JSON with other spacing or key order keeps
                        // the original launchable. A match replaces it with a default launchable
                        // built from the same fragment with swapFragment set.
                        var modifiedLaunchable = it
                        if (menuItem.pageReference != null && it.fragment != null
                                && menuItem.pageReference == "{\"type\":\"native__easyContacts\"}") {
                            val builder = Launchable.builderForFragmentDefault(it.fragment!!)
                            builder.swapFragment = true
                            modifiedLaunchable = builder.build()
                        }
                        // launchAsync is subscribed with no callbacks, so run returns without
                        // waiting for the launch.
                        modifiedLaunchable.launchAsync(activity).subscribe()
                    }
                }
            }
            RESET_KIND -> {
                val navHandler = handler as NavigationHandler
                // Every item type except these four resets the Aura panels and the Cordova
                // history, and a null itemType resets too. For example, a "Logout" click leaves
                // the web view state untouched while a "Feed" click clears it.
                val shouldReset = menuItem.itemType != "Logout" &&
                                  menuItem.itemType != "Feedback" &&
                                  menuItem.itemType != "Help" &&
                                  menuItem.itemType != "globalSearch"
                if (shouldReset) {
                    navHandler.bridgeProvider.auraPanelManager.reset()
                    navHandler.bridgeProvider.cordovaController.resetAllHistory()
                    navHandler.bridgeProvider.cordovaController.setLastLoadedEntry(null)
                }
            }
            TABLEAU_KIND -> {
                val navHandler = handler as NavigationHandler
                // Stays null unless the page reference has type native__metricDetails with
                // attributes.queryParams. optString returns an empty string when utterance is
                // absent, which the emptiness check below treats like null.
                var conversationId: String? = null

                val pageRef = menuItem.pageReference
                if (pageRef != null) {
                    try {
                        val pageReferenceJson = JSONObject(pageRef)
                        val type = pageReferenceJson.optString("type")
                        if (type == "native__metricDetails") {
                            val attributes = pageReferenceJson.optJSONObject("attributes")
                            if (attributes != null) {
                                val queryParams = attributes.optJSONObject("queryParams")
                                if (queryParams != null) {
                                    conversationId = queryParams.optString("utterance")
                                }
                            }
                        }
                    } catch (e: JSONException) {
                        // Malformed JSON is only logged and leaves conversationId null, so no
                        // event is posted.
                        AppLogger.logErrorWithCause("Failed to parse Tableau PageReference", e)
                    }
                }

                // Example: an utterance of "q1" posts an event whose text is the
                // einstein_copilot_clicks_label string followed directly by "q1", with no
                // separator.
                if (!TextUtils.isEmpty(conversationId)) {
                    val ec =
                            "${navHandler.activity.getString(R.string.einstein_copilot_clicks_label)}$conversationId"
                    navHandler.eventBus.post(IxnolioEvent(ec))
                }
            }
            // Everything up to the AppLauncher check runs for every click of this kind. The six
            // summary sessions are therefore stopped even when the item later leaves run early for
            // a null apiName.
            LOGGED_KIND -> {
                val itemType = menuItem.itemType
                val apiName = menuItem.apiName

                // Reset the summary sessions
                FileAnalytics.fileListSummarySession.stop()
                AppEventTracker.mainFeedState.stop()
                AppEventTracker.feedSummary.stop()
                AppEventTracker.taskListSummary.stop()
                FileAnalytics.fileSummarySession.stop()
                AppEventTracker.auraState.stop()

                // A Feed item that also reaches the stage-left mapping below additionally starts a
                // StageLeft2Feed timer and logs a "Feed" page view.
                if ("Feed" == menuItem.standardType) {
                    EventLogger.getInstance().logEvent("MainFeedNative", null, null, null, "performance")
                }

                // File items log their only page view here. The stage-left mapping later gives
                // them the "Files" key and timer but no page name.
                if ("ContentDocument" == apiName || "ContentVersion" == apiName) {
                    PerformanceTimer.startTimer("SF_Files", null, BaseAnalytics.stageLeftContext)
                    val logger = EventLogger.getInstance()
                    SearchPayloadFactory.contextJson("ContentDocument")
                    logger.logPageView("ContentDocument", "pageview", null)
                }

                // Any apiName the feed type check rejects restarts the shared logger timer.
                // endTimer closes whatever timer was running under its old name before the name,
                // start time, context and ended flag are overwritten. Example: apiName
                // "Invoice__c" gives the timer name "SFScopedSearchVC_Invoice__c".
                if (menuItem.apiName != null && !FeedItemTypes.isSupportedType(menuItem.apiName)) {
                    val logger = EventLogger.getInstance()
                    val timerName = "SFScopedSearchVC_${menuItem.apiName}"
                    logger.endTimer()
                    logger.timerName = timerName
                    logger.timerStartTime = System.currentTimeMillis()
                    logger.timerContext = BaseAnalytics.stageLeftContext
                    logger.timerEnded = false
                    logger.startTimer()
                }

                // AppLauncher clicks log only the menutab interaction and the AppHome page view.
                // They bypass every check in the else branch, including the stage-left mapping.
                if ("AppLauncher" == itemType) {
                    val logger = EventLogger.getInstance()
                    val target = AppLauncherContext.buildErrorContext("applauncher")
                    logger.logInteraction(
                            "user",
                            "click",
                            "tab-item",
                            "menutab",
                            target,
                            null,
                            AppLauncherContext.buildAppContext(AppLabelProvider.appLabel(), null))
                    val pageLogger = EventLogger.getInstance()
                    val appContext = AppLauncherContext.buildAppContext(AppLabelProvider.appLabel(), null)
                    LightningEventLogger.defaultPageJson()
                    pageLogger.logPageView("AppHome", "pageview", appContext)
                } else {
                    // This check does not exclude the ones after it. Unless the location scope is
                    // "profile", the All Items row also falls through to the stage-left mapping,
                    // which gives it this value as click target and no key or page name.
                    if (ALLITEM_MORE_KIND == itemType) {
                        val logger = EventLogger.getInstance()
                        val appContext = AppLauncherContext.buildAppContext(AppLabelProvider.appLabel(), null)
                        LightningEventLogger.defaultPageJson()
                        logger.logPageView("All Items Screen", "pageview", appContext)
                    }

                    // Favorites and ChangeAccount clicks stop after their own event here and never
                    // reach the stage-left mapping. If building the JSON fails, the error is
                    // logged, and a Favorites click still logs its page view.
                    if ("Favorites" == itemType) {
                        val logger = EventLogger.getInstance()
                        try {
                            val target = JSONObject()
                            target.put("devNameOrId", "Favorites")
                            logger.logUserEvent("user", JsonAttributes.eventTarget("profile-item", "profile", target), null,
                                    JsonAttributes.tabBarJson(), "click")
                        } catch (e: JSONException) {
                            AppLogger.logErrorWithCause("Unable to package event: tagFavoritesButtonClick", e)
                        }
                        EventLogger.getInstance().logPageView("Favorites", "pageview", null)
                    } else if ("ChangeAccount" == itemType) {
                        val logger = EventLogger.getInstance()
                        try {
                            val target = JsonAttributes.eventTarget("org-switcher", "tab-bar", null)
                            logger.logUserEvent("user", target, SearchPayloadFactory.contextJson("org-switcher"),
                                    JsonAttributes.tabBarJson(), "click")
                        } catch (e: JSONException) {
                            AppLogger.logErrorWithCause("Unable to package event: tagOrgSwitcherClick", e)
                        }
                    } else {
                        // The handler is read as the location scope only here. A "profile" scope
                        // tags the item as a profile item and skips all stage-left logging.
                        val locationScope = handler as String?
                        if (PROFILE_KIND == locationScope) {
                            EventTagger.tagProfileItem(EventLogger.getInstance(), itemType, null)
                        } else {
                            val appName = AppLabelProvider.appLabel()

                            // These re-read the same menu item properties and shadow the outer
                            // itemType and apiName inside this block.
                            val label = menuItem.label
                            val itemType = menuItem.itemType
                            val standardType = menuItem.standardType
                            val apiName = menuItem.apiName
                            // The apiName wins over the label as identifier. An item with apiName
                            // "Account" and label "Accounts" reports "Account", and an item with
                            // no apiName reports its label.
                            val devNameOrId = apiName ?: label

                            // Stage left key, click target and page view name for the item
                            var analyticsKey: String?
                            var clickTarget: String?
                            var pageName: String?

                            when {
                                // Branches are tried top to bottom and the first match wins, so
                                // the itemType and standardType checks placed above an apiName
                                // check take precedence. For example, an item with standardType
                                // "Feed" is mapped as Main Feed whatever its apiName. Every branch
                                // that does not return must assign all three variables, because
                                // they are read after the when.
                                ALLITEM_MORE_KIND == itemType -> {
                                    analyticsKey = null
                                    clickTarget = ALLITEM_MORE_KIND
                                    pageName = null
                                }
                                "ForecastingLightning" == standardType -> {
                                    // ForecastingLightning, News and the common standard objects
                                    // share the StageLeft2Target timer name and pass a
                                    // distinguishing type or apiName as its third argument.
                                    InstrumentationLogger.startTimer(System.currentTimeMillis(), "StageLeft2Target", standardType, null)
                                    analyticsKey = "ForecastingLightning"
                                    clickTarget = "ForecastingLightning"
                                    pageName = null
                                }
                                "Feed" == standardType -> {
                                    InstrumentationLogger.startTimer(System.currentTimeMillis(), "StageLeft2Feed", null, null)
                                    analyticsKey = "Main Feed"
                                    clickTarget = "Main Feed"
                                    pageName = "Feed"
                                }
                                "CollaborationGroup" == apiName -> {
                                    // CollaborationGroup reports the fixed click target "Group",
                                    // while User and most object branches below report
                                    // devNameOrId.
                                    InstrumentationLogger.startTimer(System.currentTimeMillis(), "StageLeft2CollaborationGroup", null, null)
                                    analyticsKey = "Group List"
                                    clickTarget = "Group"
                                    pageName = "CollaborationGroup"
                                }
                                "User" == apiName -> {
                                    InstrumentationLogger.startTimer(System.currentTimeMillis(), "StageLeft2User", null, null)
                                    analyticsKey = "User List"
                                    clickTarget = devNameOrId
                                    pageName = "User"
                                }
                                "Settings" == itemType -> {
                                    InstrumentationLogger.startTimer(System.currentTimeMillis(), "StageLeft2Settings", null, null)

                                    // Settings, Help and Logout log their own stage-left
                                    // interaction here and leave clickTarget null. The generic
                                    // click logging after the when therefore adds no second
                                    // interaction for them.
                                    val logger = EventLogger.getInstance()
                                    var params: JSONObject? = null
                                    try {
                                        params = JSONObject().apply {
                                            put("devNameOrId", "Settings")
                                        }
                                        logger.logInteraction(
                                            "Settings",
                                            "click",
                                            "stage-left-item",
                                            "stage-left", params, null, JsonAttributes.tabBarJson())
                                    } catch (e: JSONException) {
                                        AppLogger.logErrorWithCause("Unable to package event: tagSetting", e)
                                    }
                                    analyticsKey = "Settings"
                                    clickTarget = null
                                    pageName = null
                                }
                                "Help" == itemType -> {
                                    // Help, MyDay, Task and Event record an instrumentation event
                                    // instead of starting a timer.
                                    InstrumentationLogger.logEvent(null, "StageLeft2Help", null)

                                    val logger = EventLogger.getInstance()
                                    var params: JSONObject? = null
                                    try {
                                        params = JSONObject().apply {
                                            put("devNameOrId", "Help")
                                        }
                                        logger.logInteraction(
                                            "Help",
                                            "click",
                                            "stage-left-item",
                                            "stage-left", params, null, JsonAttributes.tabBarJson())
                                    } catch (e: JSONException) {
                                        AppLogger.logErrorWithCause("Unable to package event: tagHelp", e)
                                    }
                                    analyticsKey = "Help"
                                    clickTarget = null
                                    pageName = null
                                }
                                "MyDay" == standardType -> {
                                    InstrumentationLogger.logEvent(null, "StageLeft2Target", null)
                                    analyticsKey = "Today"
                                    clickTarget = "Today"
                                    pageName = null
                                }
                                "News" == standardType -> {
                                    InstrumentationLogger.startTimer(System.currentTimeMillis(), "StageLeft2Target", standardType, null)
                                    analyticsKey = "News"
                                    clickTarget = "News"
                                    pageName = null
                                }
                                "Dashboard" == apiName -> {
                                    InstrumentationLogger.startTimer(System.currentTimeMillis(), "StageLeft2Dashboard", null, null)
                                    analyticsKey = "Dashboard List"
                                    clickTarget = devNameOrId
                                    pageName = null
                                }
                                "Task" == apiName -> {
                                    InstrumentationLogger.logEvent(null, "StageLeft2Tasks", null)
                                    analyticsKey = "Task List"
                                    clickTarget = devNameOrId
                                    pageName = null
                                }
                                "Event" == apiName -> {
                                    InstrumentationLogger.logEvent(null, "StageLeft2Events", null)
                                    analyticsKey = "Event List"
                                    clickTarget = devNameOrId
                                    pageName = null
                                }
                                "TabApexPage" == itemType || "TabFlexiPage" == itemType -> {
                                    // An Apex or Flexi page item with no apiName is mapped here by
                                    // its label and never reaches the null-apiName return further
                                    // down. Its instrumentation event then carries a null apiName.
                                    clickTarget = if (devNameOrId == null) menuItem.label else devNameOrId
                                    InstrumentationLogger.logEvent(apiName, "StageLeft2FlexiPage", null)
                                    analyticsKey = "Custom Apps"
                                    pageName = null
                                }
                                "Account" == apiName -> {
                                    InstrumentationLogger.startTimer(System.currentTimeMillis(), "StageLeft2Account", apiName, null)
                                    analyticsKey = "Account List"
                                    clickTarget = devNameOrId
                                    pageName = "Account"
                                }
                                "Contact" == apiName -> {
                                    InstrumentationLogger.startTimer(System.currentTimeMillis(), "StageLeft2Target", apiName, null)
                                    analyticsKey = "Contact List"
                                    clickTarget = devNameOrId
                                    pageName = "Contact"
                                }
                                "Opportunity" == apiName -> {
                                    InstrumentationLogger.startTimer(System.currentTimeMillis(), "StageLeft2Target", apiName, null)
                                    analyticsKey = "Opportunity List"
                                    clickTarget = devNameOrId
                                    pageName = "Opportunity"
                                }
                                "Lead" == apiName -> {
                                    InstrumentationLogger.startTimer(System.currentTimeMillis(), "StageLeft2Target", apiName, null)
                                    analyticsKey = "Lead List"
                                    clickTarget = devNameOrId
                                    pageName = "Lead"
                                }
                                "Campaign" == apiName -> {
                                    InstrumentationLogger.startTimer(System.currentTimeMillis(), "StageLeft2Target", apiName, null)
                                    analyticsKey = "Campaign List"
                                    clickTarget = devNameOrId
                                    pageName = apiName
                                }
                                "Case" == apiName -> {
                                    InstrumentationLogger.startTimer(System.currentTimeMillis(), "StageLeft2Target", apiName, null)
                                    analyticsKey = "Case List"
                                    clickTarget = devNameOrId
                                    pageName = "Case"
                                }
                                "Contract" == apiName -> {
                                    InstrumentationLogger.startTimer(System.currentTimeMillis(), "StageLeft2Target", apiName, null)
                                    analyticsKey = "Contract List"
                                    clickTarget = devNameOrId
                                    pageName = apiName
                                }
                                "ContentDocument" == apiName || "ContentVersion" == apiName -> {
                                    InstrumentationLogger.startTimer(System.currentTimeMillis(), "StageLeft2Files", null, null)
                                    analyticsKey = "Files"
                                    clickTarget = "Files"
                                    pageName = null
                                }
                                // Reached only by apiNames that matched none of the named objects
                                // above. An apiName such as "Invoice__c" is reported as a custom
                                // object list, and the timer "StageLeft2Invoice__c" starts only
                                // when the feed type check rejects it.
                                apiName != null && apiName.endsWith("__c") -> {
                                    if (!FeedItemTypes.isSupportedType(apiName)) {
                                        val key = "StageLeft2$apiName"
                                        InstrumentationLogger.startTimer(System.currentTimeMillis(), key, apiName, null)
                                    }
                                    analyticsKey = "Custom Object List"
                                    clickTarget = devNameOrId
                                    pageName = null
                                }
                                "Logout" == itemType -> {
                                    // Logout passes "Logout" as the interaction source and sets
                                    // all three outputs to null, so nothing after the when logs
                                    // anything more for it.
                                    val logger = EventLogger.getInstance()
                                    var params: JSONObject? = null
                                    try {
                                        params = JSONObject().apply {
                                            put("devNameOrId", "Logout")
                                        }
                                        logger.logInteraction(
                                            "user",
                                            "click",
                                            "stage-left-item",
                                            "stageLeft-homeCard", params, "Logout", JsonAttributes.tabBarJson())
                                    } catch (e: JSONException) {
                                        AppLogger.logErrorWithCause("Unable to package event: tagLogOutClick", e)
                                    }
                                    analyticsKey = null
                                    clickTarget = null
                                    pageName = null
                                }
                                // An item with no apiName that matched no itemType or standardType
                                // branch leaves run here. It gets no stage-left key, click log or
                                // page view.
                                apiName == null -> return
                                else -> {
                                    // Any other apiName is reported as another standard object.
                                    // For example, "Asset" starts the timer "StageLeft2Asset" when
                                    // the feed type check rejects it.
                                    if (!FeedItemTypes.isSupportedType(apiName)) {
                                        val key = "StageLeft2$apiName"
                                        InstrumentationLogger.startTimer(System.currentTimeMillis(), key, apiName, null)
                                    }
                                    analyticsKey = "Other Standard Object List"
                                    clickTarget = devNameOrId
                                    pageName = null
                                }
                            }

                            // A non-null key is reported to AnalyticsTracker and also overwrites
                            // AppEventTracker.launchSource.
                            if (analyticsKey != null) {
                                AnalyticsTracker.logStageLeftTapped(analyticsKey)
                                if ("Log Out" != analyticsKey) {
                                    AppEventTracker.launchSource = analyticsKey
                                }
                            }

                            if (clickTarget != null) {
                                // The moretab scope logs a tab-item interaction on top of the
                                // shared tabBarJson attributes with source "native". Every other
                                // scope, including null, logs a stage-left-item interaction with a
                                // fresh data object and the click target as source.
                                val isFromMoreTab = "moretab" == locationScope
                                if (isFromMoreTab) {
                                    // pinnedItemType carries the item type only for a
                                    // BaseLexAppItem whose custom flag is true. Otherwise it stays
                                    // null, and org.json's put with a null value removes the key,
                                    // so the arguments then hold devNameOrId alone.
                                    var pinnedCustomItemType: String? = null
                                    if (menuItem is BaseLexAppItem) {
                                        if (menuItem.custom == true) {
                                            pinnedCustomItemType = itemType
                                        }
                                    }

                                    val logger = EventLogger.getInstance()
                                    try {
                                        val nimbusClickArgs = JSONObject().apply {
                                            put("devNameOrId", clickTarget)
                                            put("pinnedItemType", pinnedCustomItemType)
                                        }

                                        // A null label or standardType is left out of the data the
                                        // same way, since put with null removes that key.
                                        val data = JsonAttributes.tabBarJson().apply {
                                            put("appName", appName)
                                            put("label", label)
                                            put("itemType", itemType)
                                            put("standardType", standardType)
                                        }

                                        logger.logInteraction(
                                            "user",
                                            "click",
                                            "tab-item",
                                            "menutab",
                                            nimbusClickArgs, "native", data)
                                    } catch (e: JSONException) {
                                        AppLogger.logErrorWithCause("Unable to package event: tagMoreMenuNavItemTapped", e)
                                    }
                                } else {
                                    val logger = EventLogger.getInstance()
                                    try {
                                        val lonestarClickArgs = JSONObject().apply {
                                            put("devNameOrId", clickTarget)
                                        }

                                        val data = JSONObject().apply {
                                            put("appName", appName)
                                            put("label", label)
                                            put("itemType", itemType)
                                            put("standardType", standardType)
                                        }

                                        logger.logInteraction(
                                            "user",
                                            "click",
                                            "stage-left-item",
                                            "stage-left",
                                            lonestarClickArgs, clickTarget, data)
                                    } catch (e: JSONException) {
                                        AppLogger.logErrorWithCause("Unable to package event: tagStageLeftTapped", e)
                                    }
                                }
                            }

                            // Only branches that set pageName reach this. For example, "Account"
                            // logs an "Account" page view, while "Campaign" and "Contract" use
                            // their apiName as the page name.
                            if (pageName != null) {
                                val logger = EventLogger.getInstance()
                                SearchPayloadFactory.contextJson(pageName)
                                logger.logPageView(pageName, "pageview", null)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Creates the action that logs the click on [menuItem].
     *
     * @param menuItem menu item to be clicked
     * @param handler location scope of the menu item click; null for an item posted with no label
     * (a list's or the launcher's row), which is tagged as a navigation item
     */
    constructor(menuItem: NavMenuItem, handler: String?) : this(menuItem, handler, LOGGED_KIND)

    /**
     * Kinds of work run for an item click.
     */
    private companion object {
        /**
         * Launches the navigation target of the clicked item.
         */
        private const val OFFLINE_KIND = 0

        /**
         * Resets the Aura panels and the Cordova history.
         */
        private const val RESET_KIND = OFFLINE_KIND + 1

        /**
         * Posts an Ixnolio event for a Tableau metric item.
         */
        private const val TABLEAU_KIND = RESET_KIND + 1

        /**
         * Logs the analytics for the clicked item.
         */
        private const val LOGGED_KIND = TABLEAU_KIND + 1

        // Compared with menuItem.itemType, not with kind. This row logs an "All Items Screen" page
        // view and is its own click target in the stage-left mapping.
        private const val ALLITEM_MORE_KIND = "allItemRowMoreMenuRow"

        // Compared with the String location scope passed as handler. A match tags the click as a
        // profile item instead of running the stage-left mapping.
        private const val PROFILE_KIND = "profile"
    }

    /**
     * Creates the action of the given [kind] for [menuItem], run with [handler].
     *
     * @param handler navigation handler used inside the menu item click invocation
     */
    constructor(handler: NavigationHandler, menuItem: NavMenuItem, kind: Int) : this(menuItem, handler, kind)
}
