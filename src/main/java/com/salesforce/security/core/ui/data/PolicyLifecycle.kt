package com.salesforce.security.core.ui.data

import java.time.Instant
import java.util.concurrent.TimeUnit

import logging.logDebug

/**
 * A lifecycle state tracker that records when the policy check last succeeded
 * and treats that success as recent for 10 seconds.
 */
@Suppress("PrivatePropertyName")
object PolicyLifecycle {
    // internal lifecycle tracker holding the time of the last successful policy check
    private var lastRun: Long = 0L

    /**
     * Resets the state of the lifecycle entirely.
     */
    fun reset() {
        lastRun = 0L
    }

    /**
     * Marks the policy check as successful at the current time.
     */
    fun updateSuccessful() {
        // Wall-clock milliseconds, compared with the current time in recentlySuccessful.
        lastRun = Instant.now().toEpochMilli()
    }

    /**
     * See if the policy check succeeded within the last 10 seconds.
     */
    fun recentlySuccessful(): Boolean {
        val now = Instant.now().toEpochMilli()
        // a success counts as recent for 10 seconds
        val recentCheck = lastRun + TimeUnit.SECONDS.toMillis(10) > now
        if (recentCheck) {
            logDebug("Policy check was recently was successful")
        } else {
            logDebug("Policy check wasn't recently successful")
        }
        return recentCheck
    }
}
