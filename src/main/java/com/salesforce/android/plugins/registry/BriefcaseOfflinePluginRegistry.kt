/*
 * Builds the app.plugin.navigation NavigationPlugin2 as the offline briefcase plug-in, which is on
 * only while the feature manager reports offline briefcase as enabled.
 */
package com.salesforce.android.plugins.registry

import app.plugin.navigation.NavigationPlugin2
import com.salesforce.core.settings.FeatureManager
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import app.plugin.base.PluginBase

class BriefcaseOfflinePluginRegistry(val featureManager: FeatureManager): PluginRegistry {
    override val name: String = "BriefcaseOfflinePlugin"
    override val isOn get() = featureManager.isOfflineBriefcaseEnabled()

    override fun plugin(api: PlatformAPI): PluginBase = NavigationPlugin2(api)
}
