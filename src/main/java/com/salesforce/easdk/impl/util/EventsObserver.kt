/*
 * Contract for counting analytics events and blocking until enough arrive. Counts are fed through
 * onEvent and reset by clear or tearDown.
 */
package com.salesforce.easdk.impl.util

interface EventsObserver {
    /**
     * Waits for a single occurrence, with the default timeout and without throwing.
     */
    fun waitForEvent(type: AnalyticsEvent) {
        waitForEvent(type, 1, DEFAULT_TIMEOUT, false)
    }

    fun waitForEvent(
            type: AnalyticsEvent,
            count: Int = 1,
            timeout: Long = DEFAULT_TIMEOUT,
            throwOnTimeout: Boolean = false)

    fun clear()

    fun onEvent(type: AnalyticsEvent)

    fun tearDown()

    companion object {
        // Milliseconds.
        const val DEFAULT_TIMEOUT: Long = 10000
    }
}
