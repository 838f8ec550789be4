package com.salesforce.android.plugins.registry

import com.salesforce.core.settings.FeatureManager
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import app.plugin.base.PluginBase
import garvabex.GarvaBex

/**
 * Gated by the draleZo flag; builds the garvabex GarvaBex, not uem.GarvaBex.
 */
class DraleZoPluginRegistry(private val featureManager: FeatureManager) : PluginRegistry {
    override val name: String = "DraleZo"
    override val isOn: Boolean
        get() = featureManager.flagService.value("draleZo")

    override fun plugin(api: PlatformAPI): PluginBase = GarvaBex(api)
}
