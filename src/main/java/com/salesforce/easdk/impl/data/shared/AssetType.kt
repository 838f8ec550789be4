/*
 * Lists asset kinds and decides, from the user's analytics preferences, whether each kind is
 * supported.
 */
package com.salesforce.easdk.impl.data.shared

import app.prefs.UserPrefs

enum class AssetType {
    Folder,
    Dashboard,
    Lens,
    Dataset,
    DashboardSavedView,
    Report,
    LightningDashboard,
    OAReportFolder,
    OADashboardFolder,
    TableauDashboard,
    Component,
    Recipe,
    PinBoard,
    Application,
    SharedFolder,
    Excel,
    Flow,
    Collection;

    /**
     * Read from preferences on every access. The four report and dashboard-folder kinds depend on
     * OA access, the next five on EA access, and every other kind is false.
     */
    val supported: Boolean
        get() = when (this) {
            Report,
            LightningDashboard,
            OAReportFolder,
            OADashboardFolder -> UserPrefs.getAnalyticsUIPrefs().haveAccessToOaAsset
            Folder,
            Dashboard,
            Lens,
            Dataset,
            DashboardSavedView -> UserPrefs.getAnalyticsUIPrefs().haveAccessToEaAsset
            else -> false
        }

    companion object {
        fun safeValueOf(value: String?): AssetType? {
            // Matches constant names ignoring case, so "report" gives Report; null or an unknown
            // name gives null.
            return entries.find { it.name.equals(value, ignoreCase = true) }
        }
    }
}
