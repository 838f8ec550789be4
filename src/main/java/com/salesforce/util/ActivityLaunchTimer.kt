package com.salesforce.util

import android.os.SystemClock

/**
 * ActivityLaunchTimer
 * One process-wide timer for an activity launch: start() is called just before the intent is
 * started and marks that moment.
 */
class ActivityLaunchTimer private constructor() {
    /**
     * Elapsed realtime of the last start(), or 0 before the first one.
     */
    @Volatile
    var startTime: Long = 0L
        private set

    fun start() {
        startTime = SystemClock.elapsedRealtime()
    }

    companion object {
        @JvmStatic
        val instance: ActivityLaunchTimer = ActivityLaunchTimer()
    }
}
