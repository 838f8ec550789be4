/*
 * Registers the TESdkPlugin, building it around the given platform API. It is on only while the
 * feature manager's Tableau mobile pilot check passes.
 */
package com.salesforce.android.plugins.registry

import com.salesforce.core.settings.FeatureManager
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import app.plugin.base.PluginBase
import app.navigation6.TESdkPlugin

class TeSdkPluginRegistry(
    private val featureManager: FeatureManager
) : PluginRegistry {

    override val name = "TESdkPlugin"

    override val isOn: Boolean get() {
        // The state is read again on each access, not cached.
        return featureManager.isTableauMobilePilotEnabled()
    }

    override fun plugin(api: PlatformAPI): PluginBase = TESdkPlugin(api)
}
