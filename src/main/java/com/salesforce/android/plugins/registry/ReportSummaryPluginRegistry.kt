/*
 * Always-on registry that builds ReportSummaryPlugin under that same name, creating a fresh
 * instance on each plugin call.
 */
package com.salesforce.android.plugins.registry

import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import app.plugin.base.PluginBase
import reportsummary.ReportSummaryPlugin

class ReportSummaryPluginRegistry : PluginRegistry {
    override val name: String = "ReportSummaryPlugin"
    override val isOn: Boolean = true
    override fun plugin(api: PlatformAPI): PluginBase = ReportSummaryPlugin(api)
}
