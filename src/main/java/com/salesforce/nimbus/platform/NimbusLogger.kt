package com.salesforce.nimbus.platform

import app.enablement.LogLevel
import app.enablement.PluginFailureBase
import java.util.HashMap

/**
 * Receives the log messages and task start and end of the native services.
 */
interface NimbusLogger {

    /**
     * Messages more detailed than this level are dropped.
     */
    var currentLogLevel: LogLevel

    fun log(pluginId: String, pluginVersion: String, taskName: String, message: String, level: LogLevel)

    fun nimbusTaskStarted(pluginId: String, pluginVersion: String, taskName: String)

    /**
     * [outcome] holds the task's figures (such as "item_count"); [failure] is null on success.
     */
    fun nimbusTaskEnded(
        pluginId: String,
        pluginVersion: String,
        taskName: String,
        outcome: HashMap<String, Any>?,
        failure: PluginFailureBase?
    )
}
