package com.salesforce.android.plugins.registry

import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import app.plugin.base.PluginBase
import tasksummary.TaskSummaryPlugin

class TaskSummaryPluginRegistry : PluginRegistry {

    override fun getName() = "TaskSummaryPlugin"

    /**
     * No feature flag or build type gates this plugin; it is always offered.
     */
    override fun isOn(): Boolean {
        return true
    }

    override fun plugin(api: PlatformAPI): PluginBase = TaskSummaryPlugin(api)
}
