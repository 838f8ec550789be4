package com.salesforce.chatter.launchplan

import app.log.AppLogger
import io.reactivex.functions.Action
import io.reactivex.functions.Predicate

/**
 * The plugin step's callbacks in the launch plan: kind 1 runs when the plugins have loaded, kind 0
 * tests a plugin load failure (logged and marked handled, so the launch goes on without them).
 */
class PluginLoadCallback(
    val kind: Int
) : Action, Predicate<Throwable> {
    override fun run() {
        AppLogger.logDebug("Plugins loaded")
    }

    override fun test(throwable: Throwable): Boolean {
        AppLogger.logErrorWithCause("Could not load plugins", throwable)
        return true
    }
}
