package com.salesforce.easdk.util.sharedprefs

import androidx.annotation.IntRange

/**
 * Accesses and manages the shared preferences related to tenant specific settings for Salesforce Analytics UI.
 */
interface AnalyticsUIPrefs {

    /**
     * Remove the stored shared preference
     */
    fun clear()

    /**
     * The last viewed SA Home tab.
     */
    val lastViewedHomeTab: Int

    /**
     * Save the last viewed SA Home tab.
     *
     * @param index - Last viewed SA Home tab
     */
    fun saveLastViewedHomeTab(@IntRange(from = 0) index: Int)

    /**
     * Whether upgraded js to find out whether user able to see new updated layout or not
     */
    var useJSLayout: Boolean

    /**
     * Whether user has access to SA S360 EA asset.
     */
    var haveAccessToEaAsset: Boolean

    /**
     * Whether user has access to SA S360 OA asset.
     */
    var haveAccessToOaAsset: Boolean

    /**
     * Whether user has access to using Dashboard Saved Views
     * /analytics controller action.
     */
    var canUseDashboardSavedViews: Boolean

    /**
     * The Einstein Revenue Intelligence dashboard asset ID.
     */
    var revenueInsightDashboardId: String

    /**
     * The home page's settings.
     */
    val homeUIPrefs: HomeUIPrefs

    /**
     * These keys name the stored entries behind the properties above; renaming one orphans values
     * already saved under the old key.
     */
    companion object {

        /**
         * An identifier to save last selected tab index for S360
         */
        const val LAST_HOME_TAB_INDEX = "lastHomeTabIndex"

        /**
         * Identifier to save value whether upgraded js can be used in app or not
         */
        const val USE_JS_LAYOUT = "useJSLayout"

        /**
         * An identifier to save value whether access to SA S360 EA asset given or not
         */
        const val ACCESS_TO_EA_ASSET = "accessToEaAsset"

        /**
         * An identifier to save value whether access to SA S360 OA asset given or not
         */
        const val ACCESS_TO_OA_ASSET = "accessToOaAsset"

        /**
         * An identifier to save value whether user can access Using Dashboard Saved Views
         * /analytics controller action.
         */
        const val CAN_USE_SAVED_VIEWS = "canUseSavedViews"

        /**
         * An identifier to save value of Einstein Revenue Intelligence dashboard asset ID
         */
        const val REVENUE_INSIGHT_DASHBOARD_ID = "revenueInsightDashboardId"
    }
}
