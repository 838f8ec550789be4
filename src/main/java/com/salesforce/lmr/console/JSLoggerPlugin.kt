/*
 * Exposes three logging methods to JavaScript through a bindable plugin named JSLoggerPlugin. Each
 * forwards its message to AppLogger at the matching level, tagged with the worker subsystem and
 * the js category.
 */
package com.salesforce.lmr.console

import app.errors2.BoundMethod2
import app.errors2.MethodBinding
import com.salesforce.devsupport.AppLogger
import com.salesforce.devsupport.CacheCategory
import com.salesforce.devsupport.ModuleType2
import com.salesforce.nimbus.BindablePlugin

internal class JSLoggerPlugin : BindablePlugin {
    override val pluginName: String = "JSLoggerPlugin"

    /**
     * Built on first access; each binding references this instance's own method.
     */
    override val boundMethods: List<BoundMethod2> by lazy {
        listOf(
            MethodBinding(::logInfo),
            MethodBinding(::logWarning),
            MethodBinding(::logError),
        )
    }

    fun logInfo(msg: String) {
        AppLogger.info(msg, ModuleType2.worker, CacheCategory.js)
    }

    fun logWarning(msg: String) {
        AppLogger.warning(msg, ModuleType2.worker, CacheCategory.js)
    }

    fun logError(msg: String) {
        AppLogger.error(msg, ModuleType2.worker, CacheCategory.js)
    }
}
