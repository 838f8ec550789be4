/*
 * Always-on registry that builds a new RecentRecordPlugin from the platform API on each plugin
 * call, under the same name.
 */
package com.salesforce.android.plugins.registry

import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import app.plugin.base.PluginBase
import plugin.recentrecords.RecentRecordPlugin

class RecentRecordPluginRegistry : PluginRegistry {
    override val name: String = "RecentRecordPlugin"
    override val isOn: Boolean = true

    override fun plugin(api: PlatformAPI): PluginBase {
        return RecentRecordPlugin(api)
    }
}
