package com.salesforce.android.plugins.registry

import analytics.navigation.OaPlugin
import com.salesforce.core.settings.FeatureManager
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import app.plugin.base.PluginBase

/**
 * Reuses the name EASdkPlugin; settings are read only after isSettingsLoaded is true, and the kill
 * switch flag overrides the enhanced (native) reports setting.
 */
class OASdkPluginRegistry(private val featureManager: FeatureManager) : PluginRegistry {
    override val name: String = "EASdkPlugin"
    override val isOn: Boolean
        get() = featureManager.isSettingsLoaded && featureManager.settings?.userCanHaveEnhancedReportsOnMobile == true
                && !featureManager.flagService.value("nativeReportsKillSwitch")

    override fun plugin(api: PlatformAPI): PluginBase = OaPlugin(api)
}
