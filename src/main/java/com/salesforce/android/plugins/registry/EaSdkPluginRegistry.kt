/*
 * Registers CrmaPlugin under the name EASdkPlugin, gated by the plugins.ea flag.
 * OASdkPluginRegistry uses the same name for a different plug-in.
 */
package com.salesforce.android.plugins.registry

import analytics.navigation.CrmaPlugin
import com.salesforce.core.settings.FeatureManager
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import app.plugin.base.PluginBase

class EaSdkPluginRegistry(private val featureManager: FeatureManager) : PluginRegistry {
    override val name: String = "EASdkPlugin"
    override val isOn: Boolean
        get() = featureManager.flagService.value("plugins.ea")

    override fun plugin(api: PlatformAPI): PluginBase = CrmaPlugin(api)
}
