/*
 * Counts analytics events per type and lets test code block until a given number of one type have
 * arrived. Each instance registers with EventsNotifier when constructed, so it counts only events
 * delivered after construction. onEvent adds to the counts and waitForEvent consumes them.
 * tearDown must be called to stop receiving events.
 */
package com.salesforce.easdk.impl.util

import android.os.SystemClock
import androidx.annotation.VisibleForTesting
import com.google.android.gms.internal.mlkit_vision_barcode.m8_2
import java.util.concurrent.ConcurrentHashMap

@VisibleForTesting
internal class EventsObserverImpl : EventsObserver {

    /**
     * Maps each event type to the events received but not yet consumed by waitForEvent.
     */
    private val mEvents = ConcurrentHashMap<AnalyticsEvent, Int>()

    init {
        EventsNotifier.registerObserver(this)
    }

    override fun waitForEvent(type: AnalyticsEvent, count: Int, timeout: Long, throwOnTimeout: Boolean) {
        val start = System.currentTimeMillis()
        // A count of zero or less is treated as 1.
        var countRest = count.coerceAtLeast(1)

        while (true) {
            var have = 0
            // The compute is atomic, so it reads the stored count and takes up to countRest of it
            // in one step. Example: want 3, stored 1, so have is 1, the stored value becomes 0 and
            // 2 are still needed.
            mEvents.compute(type) { _, v ->
                have = minOf(v ?: 0, countRest)
                (v ?: 0) - have
            }
            if (countRest <= have) {
                break
            }
            countRest -= have

            // Polls once per second, so a wait can overrun the timeout by up to a second. Even a
            // zero timeout sleeps once.
            SystemClock.sleep(1000)

            // Events consumed before a timeout are not put back into the map.
            if (System.currentTimeMillis() - start >= timeout) {
                val message = "Failure ** Timeout waiting for event $type, " +
                        "want $count, got ${count - countRest}"
                if (throwOnTimeout) {
                    throw AssertionError(message)
                } else {
                    m8_2.c(
                            this,
                            "waitForEvent",
                            message,
                            null)
                }
                break
            }
        }
    }

    override fun clear() {
        mEvents.clear()
    }

    override fun onEvent(type: AnalyticsEvent) {
        // This merge is atomic, so concurrent events of one type are each counted.
        mEvents.merge(type, 1) { a, b -> a + b }
    }

    /**
     * The Observable base throws IllegalStateException if this observer is not registered, so a
     * second tearDown fails.
     */
    override fun tearDown() {
        mEvents.clear()
        EventsNotifier.unregisterObserver(this)
    }

    override fun toString() = mEvents.toString()
}
