package com.salesforce.android.plugins.registry

import app.navigation8.NavigationPlugin2
import com.salesforce.core.settings.FeatureManager
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import app.plugin.base.PluginBase

/**
 * Enabled only by the newObjectHome flag, and builds the all-lists NavigationPlugin2 (app.navigation8's,
 * whose navigation serves s1://alllists/plugin).
 */
class AllListsPluginRegistry(val featureManager: FeatureManager) : PluginRegistry {
    override val name: String = "AllListsPlugin"
    override val isOn: Boolean
        get() = featureManager.flagService.value("newObjectHome")
    override fun plugin(api: PlatformAPI): PluginBase = NavigationPlugin2(api)
}
