/*
 * Registers EaCollectionPlugin, on only while the plugins.eaCollectionCard flag is set. Because
 * isOn is a getter, the flag is read again on each check.
 */
package com.salesforce.android.plugins.registry

import com.salesforce.core.settings.FeatureManager
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import destination.EaCollectionPlugin
import app.plugin.base.PluginBase

class EaCollectionPluginRegistry(val featureManager: FeatureManager) : PluginRegistry {
    override val name: String = "EaCollectionPlugin"
    override val isOn get() = featureManager.flagService.value("plugins.eaCollectionCard")

    override fun plugin(api: PlatformAPI): PluginBase = EaCollectionPlugin(api)
}
