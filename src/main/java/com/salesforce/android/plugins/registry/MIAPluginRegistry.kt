/*
 * Registers AssistantPlugin under the name MIAPlugin, gated by the GenAIPlugin flag, which is read
 * again on every isOn access.
 */
package com.salesforce.android.plugins.registry

import com.salesforce.core.settings.FeatureManager
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import app.assistant2.AssistantPlugin
import app.plugin.base.PluginBase

class MIAPluginRegistry(private val featureManager: FeatureManager) : PluginRegistry {
    override val name: String = "MIAPlugin"

    override val isOn: Boolean
        get() = featureManager.flagService.value("GenAIPlugin")

    override fun plugin(api: PlatformAPI): PluginBase {
        return AssistantPlugin(api)
    }
}
