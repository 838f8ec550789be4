/*
 * Gates ActivityTimelinePlugin on a connected-app setting, a feature flag and offline permission,
 * and builds the plug-in from the platform API.
 */
package com.salesforce.android.plugins.registry

import activitytimeline.ActivityTimelinePlugin
import com.salesforce.core.settings.FeatureManager
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import app.di3.ComponentHolder
import app.plugin.base.PluginBase

class ActivityTimelinePluginRegistry(val featureManager: FeatureManager) : PluginRegistry {
    override val name: String = "ActivityTimelinePlugin"
    override val isOn: Boolean get() {
        // The setting disables the timeline only when it is exactly "TRUE", because the comparison
        // is case-sensitive, so "true" leaves it on. A missing value is null, which compares
        // unequal and also leaves it on.
        return (ComponentHolder.getComponent().connectedAppSettings().cache["DISABLE_ACTIVITY_TIMELINE"] as String?).equals("TRUE", false).not() &&
                (featureManager.flagService.value("horizonOneActivityTimeline")
                && featureManager.isOfflineAllowed()) // hides the timeline when offline mode is not allowed
    }
    override fun plugin(api: PlatformAPI): PluginBase = ActivityTimelinePlugin(api)
}
