/*
 * Builds app.resources' MonthlyCalendarPlugin, imported as ResourcePlugin, while the events
 * calendar view is enabled, and passes it this registry's name, MonthlyCalendarPlugin.
 */
package com.salesforce.android.plugins.registry

import com.salesforce.core.settings.FeatureManager
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import app.plugin.base.PluginBase
import app.resources.MonthlyCalendarPlugin as ResourcePlugin

class MonthlyCalendarPluginRegistry(val featureManager: FeatureManager) : PluginRegistry {
    override val name: String = "MonthlyCalendarPlugin"
    override val isOn: Boolean
        get() = featureManager.isEventsCalendarViewEnabled()
    override fun plugin(api: PlatformAPI): PluginBase = ResourcePlugin(api, name)
}
