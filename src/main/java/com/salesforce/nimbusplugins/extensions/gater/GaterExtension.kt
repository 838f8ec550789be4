/*
 * Exposes feature-flag checks as bound methods. The method list is fixed at construction: the
 * per-soup flag lookup is always bound, while isUnifiedLdsCacheEnabled is bound only if that
 * feature is on at that moment, and listOfNotNull drops the null entry otherwise. A later change
 * to that feature does not alter the list.
 */
package com.salesforce.nimbusplugins.extensions.gater

import binding.BindableMethod
import app.errors2.MethodBinding
import com.salesforce.core.settings.FeatureManager
import com.salesforce.nimbus.BindablePlugin
import com.salesforce.nimbus.PluginOptions

@PluginOptions("GaterPlugin")
class GaterExtension(private val featureManager: FeatureManager) : BindablePlugin {
    override val pluginName: String = "GaterPlugin"
    override val boundMethods: List<BindableMethod> = listOfNotNull(
        MethodBinding(::isSeparateSelbedexPerSoupEnabled),
        if (featureManager.isUnifiedLdsCacheEnabled()) {
            MethodBinding(::isUnifiedLdsCacheEnabled)
        } else {
            null
        },
    )

    fun isSeparateSelbedexPerSoupEnabled() =
        featureManager.flagService.value("separateSelbedexPerSoup")

    fun isUnifiedLdsCacheEnabled() = featureManager.isUnifiedLdsCacheEnabled()
}
