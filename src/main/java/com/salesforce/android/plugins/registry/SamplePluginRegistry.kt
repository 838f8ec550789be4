/*
 * Registers the sample plugin, which builds a LightningPlugin around the given platform API. It is
 * on for debug builds or when its feature flag is set.
 */
package com.salesforce.android.plugins.registry

import android.app.Application
import com.salesforce.core.settings.FeatureManager
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.util.BuildInfo
import plugin.extension.LightningPlugin
import app.plugin.base.PluginBase

class SamplePluginRegistry(
    private val featureManager: FeatureManager,
    context: Application,
) : PluginRegistry {

    override val name = "SamplePlugin"

    override val isOn: Boolean get() {
        // Only the exact build type "debug" counts here, and because || short-circuits, the flag
        // service is consulted only for other build types.
        val isDebugBuild = BuildInfo.getBuildType(featureManager.context) == "debug"
        return isDebugBuild || featureManager.flagService.value("plugins.sample.pluginsdk")
    }

    override fun plugin(api: PlatformAPI): PluginBase = LightningPlugin(api)
}
