/*
 * Builds the navigation package's NavigationPlugin2 as the list view plug-in, named
 * ListViewPlugin, and on only while the feature manager reports native lists as enabled.
 */
package com.salesforce.android.plugins.registry

import com.salesforce.core.settings.FeatureManager
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import navigation.NavigationPlugin2
import app.plugin.base.PluginBase

class ListViewsPluginRegistry(val featureManager: FeatureManager) : PluginRegistry {
    override val name: String = "ListViewPlugin"
    override val isOn: Boolean
        get() = featureManager.isNativeListsEnabled()
    override fun plugin(api: PlatformAPI): PluginBase = NavigationPlugin2(api)
}
