/*
 * Dispatches lifecycle events by kind: kind 1 marks a ColdStartTracker when an activity is
 * created, and kind 0 forwards start and stop events to a Chatter's screenLockManager. Other kinds
 * defer start and stop to the adapter. Target is cast without a check, so a target that does not
 * match its kind throws ClassCastException.
 */
package com.salesforce.chatter

import android.app.Activity
import android.os.Bundle
import com.salesforce.util.ActivityCallbacksAdapter
import com.salesforce.util.ColdStartTracker
import app.log.AppLogger

/**
 * Kind 0 tracks the screen lock of a [Chatter] target, kind 1 registers the first activity
 * with a [ColdStartTracker] target.
 */
class ChatterLifecycleCallbacks(val target: Any, val kind: Int) : ActivityCallbacksAdapter() {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        when (kind) {
            1 -> {
                // Only the first activity created is recorded, and isTracked is true when that
                // activity was recreated from saved state.
                if (!(target as ColdStartTracker).isRegistered) {
                    AppLogger.logDebug("ColdStart: FirstActivity is registered")
                    target.isRegistered = true
                    target.isTracked = savedInstanceState != null
                }
            }
        }
    }

    override fun onActivityStarted(activity: Activity) {
        when (kind) {
            0 -> {
                (target as Chatter).screenLockManager.e()
            }
            else -> super.onActivityStarted(activity)
        }
    }

    override fun onActivityStopped(activity: Activity) {
        when (kind) {
            0 -> {
                (target as Chatter).screenLockManager.e = System.currentTimeMillis()
            }
            else -> super.onActivityStopped(activity)
        }
    }
}
