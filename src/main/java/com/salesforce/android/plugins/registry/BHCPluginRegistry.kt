package com.salesforce.android.plugins.registry

import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import platform.PlatformApiImpl
import app.plugin.base.PluginBase
import app.briefcase2.BriefcasePlugin

/**
 * The briefcase home's plug-in (BriefcasePlugin, which registers the briefcase priming).
 */
class BHCPluginRegistry : PluginRegistry {
    override val name: String = "BHCPlugin"
    override val isOn: Boolean = true
    /**
     * The cast throws ClassCastException unless the api passed in is a PlatformApiImpl.
     */
    override fun plugin(api: PlatformAPI): PluginBase = BriefcasePlugin(api as PlatformApiImpl)
}
