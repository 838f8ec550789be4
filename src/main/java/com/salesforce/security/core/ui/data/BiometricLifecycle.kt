package com.salesforce.security.core.ui.data

import java.time.Instant
import java.util.concurrent.TimeUnit

import logging.logDebug

/**
 * A lifecycle state tracker for the biometric check implementation.
 * It records when biometrics last succeeded so callers can tell whether that was recent.
 */
@Suppress("PrivatePropertyName")
object BiometricLifecycle {
    // internal lifecycle tracker to see if the biometrics success callback was recently called
    private var lastRun: Long = 0L

    /**
     * Resets the state of the lifecycle entirely.
     */
    fun reset() {
        lastRun = 0L
    }

    /**
     * Marks biometrics as successful at the current time.
     */
    fun updateSuccessful() {
        // Wall-clock milliseconds; if the device clock moves back, the 10 second window can last
        // longer.
        lastRun = Instant.now().toEpochMilli()
    }

    /**
     * See if biometrics succeeded within the last 10 seconds.
     */
    fun recentlySuccessful(): Boolean {
        val now = Instant.now().toEpochMilli()
        // a success counts as recent for 10 seconds
        val recentCheck = lastRun + TimeUnit.SECONDS.toMillis(10) > now
        if (recentCheck) {
            logDebug("Biometrics recently was successful")
        } else {
            logDebug("Biometrics wasn't recently successful")
        }
        return recentCheck
    }
}
