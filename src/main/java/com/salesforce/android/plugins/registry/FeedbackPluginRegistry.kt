/*
 * Registers FeedbackExtension under the name FeedbackPlugin, on only while the feedbackPlugin flag
 * is set, which is read again on every isOn access.
 */
package com.salesforce.android.plugins.registry

import com.salesforce.core.settings.FeatureManager
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import feedback3.FeedbackExtension
import app.plugin.base.PluginBase

class FeedbackPluginRegistry(val featureManager: FeatureManager) : PluginRegistry {
    override val name: String = "FeedbackPlugin"
    override val isOn: Boolean
        get() = featureManager.flagService.value("feedbackPlugin")

    override fun plugin(api: PlatformAPI): PluginBase = FeedbackExtension(api = api)
}
