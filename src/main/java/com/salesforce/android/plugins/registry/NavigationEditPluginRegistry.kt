/*
 * Registers SearchPlugin under the name NavigationEditPlugin, on only while the navigationEdit
 * flag is set in the flag service.
 */
package com.salesforce.android.plugins.registry

import com.salesforce.core.settings.FeatureManager
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import app.plugin.base.PluginBase
import search.plugin.SearchPlugin

class NavigationEditPluginRegistry(val featureManager: FeatureManager) : PluginRegistry {
    override val name: String = "NavigationEditPlugin"
    override val isOn: Boolean
        get() = featureManager.flagService.value("navigationEdit")

    override fun plugin(api: PlatformAPI): PluginBase = SearchPlugin(api)
}
