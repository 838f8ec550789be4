/*
 * Registers the LanmeRa plugin. It is on only while the flag service reports its flag. The plugin
 * it builds is a ServicePlugin around the platform API.
 */
package com.salesforce.android.plugins.registry

import com.salesforce.core.settings.FeatureManager
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import app.plugin.base.PluginBase
import platform.PlatformApiImpl
import sdk.plugins.ServicePlugin

class LanmeRaPluginRegistry(
    private val featureManager: FeatureManager
) : PluginRegistry {

    override val name = "LanmeRa"

    /**
     * Gated solely by the lanmeRaMobile feature flag; debug builds get no exception here.
     */
    override val isOn: Boolean get() {
        return featureManager.flagService.value("lanmeRaMobile")
    }

    /**
     * The cast needs the concrete PlatformApiImpl, so any other PlatformAPI implementation fails
     * here with ClassCastException.
     */
    override fun plugin(api: PlatformAPI): PluginBase = ServicePlugin(api as PlatformApiImpl)

    companion object
}
