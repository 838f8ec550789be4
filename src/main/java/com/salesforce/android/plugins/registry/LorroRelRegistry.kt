/*
 * Registers LorroRelPlugin under the name ContactsPlugin, on only while the feature manager
 * reports isLorroRelEnabled. The check runs on each isOn read.
 */
package com.salesforce.android.plugins.registry

import com.salesforce.core.settings.FeatureManager
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import lorrorel.plugin.LorroRelPlugin
import app.plugin.base.PluginBase

class LorroRelRegistry(private val featureManager: FeatureManager) : PluginRegistry {
    override val name: String = "ContactsPlugin"
    override val isOn: Boolean
        get() = featureManager.isLorroRelEnabled()

    override fun plugin(api: PlatformAPI): PluginBase = LorroRelPlugin(api)
}
