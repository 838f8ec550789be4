/*
 * Builds app.uem's GarvaBex while the mcfMobileHome flag is on. MobileHomePrivilegedPluginRegistry
 * negates the same flag, so for any one flag value the two are never on together.
 */
package com.salesforce.android.plugins.registry

import com.salesforce.core.settings.FeatureManager
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import app.plugin.base.PluginBase
import app.uem.GarvaBex

class MCFMobileHomePluginRegistry(val featureManager: FeatureManager) : PluginRegistry {
    override val name: String = "MCFMobileHome"
    override val isOn: Boolean
        get() = featureManager.flagService.value("mcfMobileHome")

    override fun plugin(api: PlatformAPI): PluginBase = GarvaBex(api)
}
