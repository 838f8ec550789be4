/*
 * Registers the task summary plugin, which is always on with no flag or build check, building a
 * TaskSummaryPlugin around the API.
 */
package com.salesforce.android.plugins.registry

import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import app.plugin.base.PluginBase
import tasksummary.TaskSummaryPlugin

class TaskSummaryPluginRegistry : PluginRegistry {

    override val name = "TaskSummaryPlugin"

    override val isOn: Boolean get() {
        return true
    }

    override fun plugin(api: PlatformAPI): PluginBase = TaskSummaryPlugin(api)
}
