/*
 * Always-on registry for LocalCalendarPlugin, registered under that name. Nothing in the feature
 * manager can disable it.
 */
package com.salesforce.android.plugins.registry

import calendar.plugin.LocalCalendarPlugin
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import app.plugin.base.PluginBase

class LocalCalendarPluginRegistry : PluginRegistry {
    override val name: String = "LocalCalendarPlugin"
    override val isOn: Boolean = true
    override fun plugin(api: PlatformAPI): PluginBase = LocalCalendarPlugin(api)
}
