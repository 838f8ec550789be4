package com.salesforce.core.settings

import android.content.Context
import android.content.SharedPreferences
import com.salesforce.mobile.extension.sdk.api.cache.Cache
import com.salesforce.androidsdk.selbedex.app.SelbeDexAbstractSDKManager
import com.salesforce.core.R
import com.salesforce.featureflagsdk.models.FlagData
import com.salesforce.util.BuildInfo
import pelratec.BuildMode
import pelratec.S1Settings
import app.di3.ComponentBootstrap
import app.di3.SettingsSyncTask
import com.salesforce.core.interfaces.CoreClientProvider
import app.nav.model.UserLogoutEvent as LogoutEvent
import featureflags.sdk.FeatureFlagManager
import org.json.JSONObject
import app.log.AppLogger
import app.log.PreferenceHelper

/**
 * Combines flag-service values with the per-user cached settings. Every settings-based check
 * returns false until loadSettingsFromCache has filled settings.
 */
class FeatureManager {

    /**
     * This stays uninitialized until loadFlags runs, so any check that calls flagService.value
     * before then throws.
     */
    lateinit var flagService: FeatureFlagManager

    /**
     * The name some callers read the flags by; set with flagService, and a field for Java readers.
     */
    lateinit var flags: FeatureFlagManager
    lateinit var context: Context
    var flagsHolder: Cache? = null
    private var userId: String? = null
    var settings: S1Settings? = null

    /**
     * Reloads the feature flags unless they were already loaded for the same user key.
     */
    fun loadFlags(flagsCallback: Cache?) {
        // Until the gater preference is set, the key stays null, so every call reloads the flags.
        val storedUserId = if (readBooleanPref(PREF_TEAMTAGS_FETCHED_GATER)) {
            // With no signed-in account, the shared GLOBAL key is used.
            ComponentBootstrap.component.user().currentUserAccount?.prefix ?: GLOBAL_KEY
        } else {
            null
        }

        // This replaces the flag manager and callback whenever the key is null or has changed.
        if (storedUserId == null || storedUserId != userId) {
            userId = storedUserId
            flagService = FeatureFlagManager()
            flags = flagService
            flagsHolder = flagsCallback
            val flagsJson = context.resources.openRawResource(R.raw.features).bufferedReader().use { it.readText() }

            // With a null callback, the new manager is never configured with the bundled flags.
            flagsCallback?.let {
                val environments = ArrayList<String>().apply {
                    add(BuildMode.RELEASE.name)
                    // Debug builds also evaluate DEVMODE rules in addition to RELEASE.
                    if (BuildInfo.getBuildType(context) == "debug") add(BuildMode.DEVMODE.name)
                }

                flagService.configureFlags(
                        flagsJson,
                        environments,
                        it
                )
            }
        }
    }

    /**
     * Loads the gater flags, the connected apps' settings and the S1 settings of the current user.
     * Each that is not marked loaded yet, or each when [refetch] is set, is fetched through the
     * REST services that [clientProvider] points at the user's client, and cached under the keys
     * that the flag service and loadSettingsFromCache read; SettingsSyncTask marks each loaded.
     * The S1 settings are then read from the cache and handed on to the flag service.
     */
    fun initialize(clientProvider: CoreClientProvider, refetch: Boolean) {
        clientProvider.updateRestService()
        if (refetch || !readBooleanPref(PREF_TEAMTAGS_FETCHED_GATER)) {
            SettingsSyncTask(this, 1).run()
        }
        if (refetch || !readBooleanPref(PREF_UPDATED_WITH_CONNECTEDAPPS)) {
            // The connected apps' settings are the ones the SDK stored for the user at sign-in.
            ComponentBootstrap.component.connectedAppSettings().cache =
                    HashMap(SelbeDexAbstractSDKManager.getInstance().getPrefs())
            SettingsSyncTask(this, 2).run()
        }
        if (refetch || !isPrefEnabled(PREF_S1_SETTINGS_LOADED)) {
            SettingsSyncTask(this, 4).run()
        }
        loadSettingsFromCache()
        if (settingsLoaded && (refetch || !readBooleanPref(PREF_UPDATED_WITH_S1SETTINGS))) {
            SettingsSyncTask(this, 3).run()
        }
    }

    // Single source of truth for local settings storage
    fun getSettingsPreferences(context: Context? = null): SharedPreferences? {
        // Without an explicit context, the lateinit context field must already be set.
        val appContext = context ?: this.context
        // Preferences are scoped to the current user account, so each user's values are kept
        // separately.
        return PreferenceHelper.getUserPreferences(appContext, "s1_settings", ComponentBootstrap.component.user().currentUserAccount)
    }

    fun isFeatureEnabledInSettings(): Boolean {
        return settingsLoaded && settings?.maskSearchInfoInLogs == true
    }

    fun setBooleanPref(value: Boolean, preference: String) {
        getSettingsPreferences()?.edit()?.putBoolean(preference, value)?.apply()
    }

    fun readBooleanPref(preference: String): Boolean {
        // A missing preferences file or a missing key both read as false.
        return getSettingsPreferences()?.getBoolean(preference, false) == true
    }

    fun isCopilotEnabled(): Boolean {
        return flagService.value(COPILOT_VERSIONED) && settingsLoaded && settings?.isCopilotEnabled == true
    }

    fun isEinsteinSearchEnabled(): Boolean {
        return flagService.value(EINSTEIN_SEARCH_230) && settingsLoaded && settings?.userCanHaveQuerySuggestions == true
    }

    fun isLorroRelEnabled(): Boolean {
        // The flag alone is enough here, and the setting alone is enough too.
        return flagService.value(EASY_CONTACTS) || (settingsLoaded && settings?.showEnhancedContacts == true)
    }

    fun isEventsCalendarViewEnabled(): Boolean {
        return isOfflineAllowed() && flagService.value(EVENTS_CALENDAR_VIEW)
    }

    fun isLockedOrientationEnabled(): Boolean {
        // The parentheses make (tablet or landscape setting) one group, which is then ANDed with
        // the flag and the wide-screen webview setting.
        return (context.resources.getBoolean(R.bool.isTablet) ||
                settingsLoaded && settings?.userCanHaveLandscapeSupportOnMobile == true) &&
                flagService.value(LOCKED_ORIENTATION) && settingsLoaded && settings?.hasWebviewInWideScreen == true
    }

    fun isMobileTabBarEnabled(): Boolean {
        return settingsLoaded && settings?.hasNewSalesApp == true
    }

    fun isNativeListsEnabled() = flagService.value(MOBILE_LIST_APP)

    /** Whether the web view's session is refreshed with the hybrid refresh grant and its stored cookies. */
    fun isHybridRefreshEnabled(): Boolean = flagService.value(HYBRID_REFRESH)

    fun isSyntheticAppVisible(): Boolean {
        ComponentBootstrap.component.connectedAppSettings()
        // The match is case-insensitive, so "true" or "True" also hides the app. A null preference
        // leaves the app visible, subject to the flag.
        val preferenceResult = SelbeDexAbstractSDKManager.instance?.getPref(HIDE_MOBILE_ONLY_APP)
        val isMobilePlusSynthAppHidden = "TRUE".equals(preferenceResult, ignoreCase = true)

        // This reads the cached flag value rather than calling value().
        return !isMobilePlusSynthAppHidden && flagService.valueFromCache(FF_FEATURES_SYNTHETIC_APP)
    }

    fun isOfflineAppBrandingEnabled(): Boolean {
        return flagService.value(OFFLINE_APP_BRANDING)
    }

    fun isOfflineBriefcaseEnabled(): Boolean {
        return flagService.value(OFFLINE_BRIEFCASE) && isOfflineAllowed() && settingsLoaded && settings?.hasBriefcase == true
    }

    fun isPlatformNavEnabled(): Boolean {
        // Because && binds tighter than ||, this is true for the platform flag plus the platform
        // tab bar, or for the custom tab bar with the flag off. Both branches check
        // isInitialized, and an uninitialized flag service counts as the flag being off.
        return ::flagService.isInitialized && flagService.value(PLATFORM_NAV) && settingsLoaded && settingsLoaded && settings?.hasPlatformTabBarOnMobile == true ||
                settingsLoaded && settings?.hasCustomTabBarOnMobile == true && (!::flagService.isInitialized || !flagService.value(PLATFORM_NAV))
    }

    fun isTableauMobilePilotEnabled(): Boolean {
        return flagService.value(TABLEAU_MOBILE_PILOT)
    }

    fun isTabletUiBlocked(): Boolean {
        // This does not check settingsLoaded. With null settings, the last term is false, so the
        // result depends on the first two terms.
        return !context.resources.getBoolean(R.bool.isTablet) || !isOfflineAllowed() || settings?.hasWebviewInWideScreen == true
    }

    fun isUnifiedLdsCacheEnabled(): Boolean = flagService.value(UNIFIED_LDS_CACHE)

    /** Whether Feedback opens the feedback menu screen rather than the feedback prompt's dialog. */
    fun isNewFeedbackMenu(): Boolean = flagService.value(NEW_FEEDBACK_MENU)

    /** Whether the feed list keeps its action bar shown when the feed SDK asks to hide it. */
    fun isFeedActionBarPinned(): Boolean = flagService.value(FEED_ACTION_BAR_PINNED)

    /** Whether Event items are left out of the feed's supported types. */
    fun excludesEventFeedItems(): Boolean = flagService.value(EXCLUDE_EVENT_FEED_ITEMS)

    fun isSearchBestResultEnabled(): Boolean = settingsLoaded && settings?.userCanHaveMySearchBestResult == true

    /** Whether the org sets the device's cache size (read from the settings' deviceCacheSize). */
    fun isTabCacheSizeOverridden(): Boolean = settingsLoaded && (settings?.deviceCacheSize ?: 0) > 0

    /** A search reads the search settings (query suggestions, best result, masking): load them when cached. */
    fun onSearchStarted() {
        if (!settingsLoaded && isPrefEnabled(PREF_S1_SETTINGS_LOADED)) loadSettingsFromCache()
    }

    fun isOfflineAllowed(): Boolean {
        // This only logs. The result still comes from the cached settings.
        if (ComponentBootstrap.component.bus().getStickyEvent(LogoutEvent::class.java) != null) {
            AppLogger.logWarning("s1-settings queried while user is set to log out from unknown settings.")
        }

        return settingsLoaded && settings?.hasLightningOnMobile == true
    }

    fun isVelveVexEnabled(): Boolean {
        val offlineAppLicenseEnabled = (settingsLoaded && settings?.offlineForAppPlus == true)
        // The disable flag overrides both the flag and the license setting.
        return (flagService.value(CONFIGURABLE_APP) || offlineAppLicenseEnabled) && !flagService.value(DISABLE_OFFLINE_APP_FOR_MOBILE_PLUS)
    }

    fun isLightningMobileEnabled(): Boolean {
        return settingsLoaded && settings?.userCanHaveMobileNativeWebViewScrolling == true
    }

    /** Whether search terms are masked in logged events, from the org's maskSearchInfoInLogs setting. */
    val isMaskedSearchEnabled: Boolean
        get() = settingsLoaded && settings?.maskSearchInfoInLogs == true

    fun cacheBooleanFromJson(key: String, settings: JSONObject) {
        getSettingsPreferences()?.apply {
            // A missing key is stored as false.
            val value = settings.optBoolean(key)
            edit().putBoolean(key, value).apply()
        }
    }

    fun isPrefEnabled(key: String): Boolean {
        val isEnabled = getSettingsPreferences()?.let {
            it.getBoolean(key, false)
        } ?: false

        return (isEnabled)
    }

    fun loadSettingsFromCache() {
        // When the loaded marker is absent, this posts a logout and returns without touching the
        // existing settings.
        if (!isPrefEnabled(PREF_S1_SETTINGS_LOADED)) {
            AppLogger.logError("s1-settings were not found, logging user out")
            ComponentBootstrap.component.bus().postSticky(LogoutEvent())
            return
        }
        // The marker was read from these same preferences, so they are expected to exist here.
        settings = getSettingsPreferences()!!.let {
            // Every missing key defaults to false, except enhanced reports, which defaults to
            // true.
            S1Settings(
                    it.getBoolean(MASK_SEARCH_INFO_IN_LOGS, false),
                    it.getBoolean(HAS_LIGHTNING_ON_MOBILE, false),
                    it.getInt(DEVICE_CACHE_SIZE, 0),
                    it.getBoolean(HAS_CUSTOM_TABBAR_ON_MOBILE, false),
                    it.getBoolean(HAS_PLATFORM_TABBAR_ON_MOBILE, false),
                    it.getBoolean(HAS_FEEDBACK_IN_MOBILE, false),
                    it.getBoolean(HAS_WEBVIEW_IN_WIDE_SCREEN, false),
                    it.getBoolean(HAS_INAPP_TOOLTIPS, false),
                    it.getBoolean(USER_CAN_HAVE_MY_SEARCH_BEST_RESULT, false),
                    it.getBoolean(USER_CAN_HAVE_MOBILE_NATIVE_WEBVIEW_SCROLLING, false),
                    it.getBoolean(HAS_BRIEFCASE, false),
                    it.getBoolean(USER_CAN_HAVE_QUERY_SUGGESTIONS, false),
                    it.getBoolean(COMMUNITY_USER_ALLOWED, false),
                    it.getBoolean(USER_CAN_HAVE_ENHANCED_REPORTS_ON_MOBILE, true),
                    it.getBoolean(USER_CAN_HAVE_ENHANCED_CONTACTS_ON_MOBILE, false),
                    it.getBoolean(USER_CAN_HAVE_LANDSCAPE_SUPPORT_ON_PHONE, false),
                    it.getBoolean(USER_CAN_HAVE_OFFLINE_APP_FOR_PLUS, false),
                    it.getBoolean(Key.IS_DYNAMIC_FORMS_ON_MOBILE_ENABLED, false),
                    it.getBoolean(Key.IS_SALES_CLOUD_MOBILE_APP_BUILDER_ENABLED, false),
                    it.getBoolean(Key.IS_COPILOT_ENABLED, false),
                    it.getBoolean(Key.IS_APP_PLUS_OFFLINE_BACKGROUND_PRIMING_ENABLED, false),
                    it.getBoolean(Key.HAS_NEW_SALES_APP, false),
                    it.getBoolean(Key.USER_HAS_TABLEAU_MOBILE_PILOT_ENABLED, false),
                    it.getBoolean(Key.USER_HAS_TABLEAU_FOLLOW_METRICS_ENABLED, false),
                    it.getBoolean(Key.USER_HAS_TABLEAU_METRIC_INSIGHTS_SUMMARY_ENABLED, false),
                    it.getBoolean(Key.SALESFORCE_MOBILE_STRICT_DLP_ENABLED, false),
                    it.getBoolean(Key.IS_AGENT_ATTACHMENTS_PILOT_ENABLED, false)
            )
        }

        AppLogger.logDebug("s1-settings successfully loaded from cache")
    }

    /**
     * With enabledOnly set, flags whose value is false are skipped. Otherwise every flag is
     * copied.
     */
    fun getFlagData(enabledOnly: Boolean): ArrayList<FlagData> {
        val all = flagService.flags

        val list = ArrayList<FlagData>()

        all.forEach {
            if (enabledOnly && !it.getValue()) return@forEach
            list.add(it)
        }

        return list
    }

    /**
     * Settings count as loaded only after loadSettingsFromCache succeeds. Nothing here clears them
     * again.
     */
    private val settingsLoaded: Boolean
        get() = settings != null

    /** Whether the cached settings have been loaded, for the screens that read them directly. */
    val isSettingsLoaded: Boolean
        get() = settingsLoaded

    companion object {
        // Boolean preferences saved
        const val PREF_S1_SETTINGS_LOADED = "s1SetingsLoaded"
        /**
         * This is a stored preference name. Renaming it makes existing installs read false.
         */
        private const val PREF_TEAMTAGS_FETCHED_GATER = "has_fetched_gater"
        private const val PREF_UPDATED_WITH_CONNECTEDAPPS = "has_updated_with_connectedapps"
        private const val PREF_UPDATED_WITH_S1SETTINGS = "has_updated_with_s1settings"

        // User key used when no account is signed in
        private const val GLOBAL_KEY = "GLOBAL"

        // Boolean settings
        private const val MASK_SEARCH_INFO_IN_LOGS = "maskSearchInfoInLogs"
        /**
         * These values are the stored preference keys, so renaming any of them orphans values
         * cached under the old name.
         */
        private const val HAS_LIGHTNING_ON_MOBILE = "hasLightningOnMobile"
        private const val HAS_CUSTOM_TABBAR_ON_MOBILE = "hasCustomTabBarOnMobile"
        private const val HAS_PLATFORM_TABBAR_ON_MOBILE = "hasPlatformTabBarOnMobile"
        const val HAS_FEEDBACK_IN_MOBILE = "hasFeedbackInMobile"
        private const val HAS_WEBVIEW_IN_WIDE_SCREEN = "hasWebviewInWideScreen"
        private const val HAS_INAPP_TOOLTIPS = "hasInAppTooltips"
        private const val USER_CAN_HAVE_MY_SEARCH_BEST_RESULT = "userCanHaveMySearchBestResult"
        private const val USER_CAN_HAVE_MOBILE_NATIVE_WEBVIEW_SCROLLING = "userCanHaveMobileNativeWebViewScrolling"
        private const val HAS_BRIEFCASE = "hasBriefcase"
        private const val USER_CAN_HAVE_QUERY_SUGGESTIONS = "userCanHaveQuerySuggestions"
        private const val COMMUNITY_USER_ALLOWED = "communityUserAllowed"
        private const val USER_CAN_HAVE_ENHANCED_REPORTS_ON_MOBILE = "userCanHaveEnhancedReportsOnMobile"
        private const val USER_CAN_HAVE_ENHANCED_CONTACTS_ON_MOBILE = "userCanHaveEnhancedContactsOnMobile"
        private const val USER_CAN_HAVE_LANDSCAPE_SUPPORT_ON_PHONE = "userCanHaveLandscapeSupportOnPhone"
        private const val USER_CAN_HAVE_OFFLINE_APP_FOR_PLUS = "userCanHaveOfflineAppForPlus"

        // Integer settings
        private const val DEVICE_CACHE_SIZE = "deviceCacheSize"

        // Feature flag names read from the flag service
        private const val COPILOT_VERSIONED = "CopilotVersioned"
        /**
         * These names must match the flag names defined in the features raw resource.
         */
        private const val EINSTEIN_SEARCH_230 = "einsteinSearch230"
        private const val EASY_CONTACTS = "lorroRel"
        private const val EVENTS_CALENDAR_VIEW = "EventsCalendarView"
        private const val LOCKED_ORIENTATION = "lockedOrientation"
        private const val MOBILE_LIST_APP = "nativeListsRolloutGate"
        private const val HYBRID_REFRESH = "hybridRefresh"
        private const val FF_FEATURES_SYNTHETIC_APP = "features.syntheticApp"
        private const val HIDE_MOBILE_ONLY_APP = "HIDE_MOBILE_ONLY_APP"
        const val OFFLINE_APP_BRANDING = "OfflineAppBranding"
        const val OFFLINE_BRIEFCASE = "OfflineBriefcase"
        private const val PLATFORM_NAV = "platformNav"
        private const val TABLEAU_MOBILE_PILOT = "tableauMobilePilotEnabled"
        private const val UNIFIED_LDS_CACHE = "UnifiedLdsCache"
        private const val NEW_FEEDBACK_MENU = "newFeedbackMenu"
        private const val FEED_ACTION_BAR_PINNED = "feedActionBarPinned"
        private const val EXCLUDE_EVENT_FEED_ITEMS = "excludeEventFeedItems"
        private const val DISABLE_OFFLINE_APP_FOR_MOBILE_PLUS = "disableOfflineAppForMobilePlus"
        private const val CONFIGURABLE_APP = "VelveVex"

        // Preference keys of the cached settings
        private object Key {
            const val HAS_NEW_SALES_APP = "hasNewSalesApp"
            const val IS_DYNAMIC_FORMS_ON_MOBILE_ENABLED = "isDynamicFormsOnMobileEnabled"
            const val IS_SALES_CLOUD_MOBILE_APP_BUILDER_ENABLED = "isRenbeVexMobileAppBuilderEnabled"
            const val IS_COPILOT_ENABLED = "isCopilotEnabled"
            const val IS_APP_PLUS_OFFLINE_BACKGROUND_PRIMING_ENABLED = "isAppPlusOfflineBackgroundPrimingEnabled"
            const val USER_HAS_TABLEAU_MOBILE_PILOT_ENABLED = "userHasTableauMobilePilotEnabled"
            const val USER_HAS_TABLEAU_FOLLOW_METRICS_ENABLED = "userHasTableauFollowMetricsEnabled"
            const val USER_HAS_TABLEAU_METRIC_INSIGHTS_SUMMARY_ENABLED = "userHasTableauMetricInsightsSummaryEnabled"
            /**
             * The stored key differs from the constant name. Keep the string exactly as it is.
             */
            const val SALESFORCE_MOBILE_STRICT_DLP_ENABLED = "SalesforceMobileStrictDLP"
            const val IS_AGENT_ATTACHMENTS_PILOT_ENABLED = "isAgentAttachmentsPilotEnabled"
        }
    }
}
