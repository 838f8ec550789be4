package com.salesforce.easdk.impl.data.featureflag

import app.featureflag.FeatureFlag
import app.featureflag.FeatureFlagRegistry
import app.prefs.UserPrefs

/**
 * Local asset snapshot feature flag
 */
const val LOCAL_SNAPSHOT = "android.com.salesforce.wave.localSnapshot"

/**
 * JS Layout flag that enables the JS layout
 */
const val JS_LAYOUT = "android.com.salesforce.chatter.plugins.eaJsLayout"

/**
 * Report Lens flag that enables the new Report Lens
 */
const val REPORT_LENS = "android.com.salesforce.chatter.plugins.oa.reportLens"

/**
 * Hosted flags with display name, key, description and a default of true; each key is one of the
 * constants above, so lookups by constant match these entries.
 */
private val HostedFeatureFlags = listOf(
    FeatureFlag(
        "Local Asset Snapshot",
        LOCAL_SNAPSHOT,
        "Cache and use local snapshots for Dashboards and Lenses",
        true,
    ),
    FeatureFlag(
        "JS Layout",
        JS_LAYOUT,
        "Use JS Layout engine for Dashboards",
        true,
    ),
    FeatureFlag(
        "Report Lens",
        REPORT_LENS,
        "Use new report lens instead of direct report",
        true,
    ),
)

fun getHostedFeatureFlags(): List<FeatureFlag> = HostedFeatureFlags

/**
 * Check if JS Layout is enabled for use in Dashboards
 */
fun isJsLayoutEnabled() = FeatureFlagRegistry.isFeatureEnabled(JS_LAYOUT) && UserPrefs.getAnalyticsUIPrefs().useJSLayout
