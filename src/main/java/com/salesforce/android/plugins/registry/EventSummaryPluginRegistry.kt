/*
 * Always on, and builds EventCalendarPlugin under the name EventCalendarPlugin. Its isOn is a
 * stored true that is never re-read.
 */
package com.salesforce.android.plugins.registry

import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import app.eventcalendar.EventCalendarPlugin
import app.plugin.base.PluginBase

class EventSummaryPluginRegistry : PluginRegistry {
    override val name: String = "EventCalendarPlugin"
    override val isOn: Boolean = true
    override fun plugin(api: PlatformAPI): PluginBase = EventCalendarPlugin(api)
}
