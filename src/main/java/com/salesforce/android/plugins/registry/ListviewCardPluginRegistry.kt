/*
 * Always-on registry that builds ListViewSummaryPlugin under the same name. Its isOn is stored
 * once as true.
 */
package com.salesforce.android.plugins.registry

import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import app.listview.plugin.ListViewSummaryPlugin
import app.plugin.base.PluginBase

class ListviewCardPluginRegistry : PluginRegistry {
    override val name: String = "ListViewSummaryPlugin"
    override val isOn: Boolean = true
    override fun plugin(api: PlatformAPI): PluginBase = ListViewSummaryPlugin(api)
}
