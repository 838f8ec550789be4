/*
 * Reports adapter sessions whose JS side has not emitted within the timeout. Callers add sessions
 * with += and remove them with -=. A single-thread scheduled executor runs sweep, starting
 * immediately and then every sweepInterval milliseconds. Each sweep drops expired sessions and
 * reports an error for those that never emitted. close empties the set and stops the executor.
 */
package com.salesforce.nimbus.plugins.lds.v8

import android.util.Log
import androidx.annotation.VisibleForTesting
import com.salesforce.nimbus.plugins.lds.adapter.handleOnError
import coroutines.CoroutineDispatchers
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.io.Closeable
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * Registry to track if JS has emitted in a timely manner
 */
class TrackerRegistry(
    private val timeout: Long = defaultTimeout,
    sweepInterval: Long = maxOf(timeout / 4, 1L),
    dispatcher: CoroutineDispatcher = CoroutineDispatchers.Default
) : Closeable {

    /**
     * A concurrent-backed set, because sweep iterates on the executor thread while callers add and
     * remove sessions from other threads.
     */
    private val trackers: MutableSet<AdapterSession> = Collections.newSetFromMap(ConcurrentHashMap<AdapterSession, Boolean>())
    private val scope = CoroutineScope(dispatcher)
    private val executor = Executors.newSingleThreadScheduledExecutor().apply {
        scheduleAtFixedRate({ sweep() }, 0L, sweepInterval, TimeUnit.MILLISECONDS)
    }

    /**
     * Check registered instances of LDS adapters to verify they have emitted responses
     * within a timeframe. If not, call the error handler
     */
    private fun sweep() {
        trackers.asSequence()
            .filter {
                it.lifetime >= timeout
            }.forEach {
                // The session is removed before the emission check, so a registered session is
                // reported at most once.
                minusAssign(it)
                if (it.hasEmitted) {
                    return@forEach
                }
                "LDS failed to emit in a timely manner for ${it.adapterId} config: ${it.config}".let { errMsg ->
                    Log.e(TAG, errMsg)
                    // The error handler runs on the coroutine dispatcher rather than on the sweep
                    // thread.
                    scope.launch {
                        it.listener.handleOnError(errMsg)
                    }
                }
            }
    }

    @VisibleForTesting
    fun clear() {
        trackers.clear()
    }

    operator fun minusAssign(tracker: AdapterSession) {
        trackers.remove(tracker)
    }

    operator fun plusAssign(tracker: AdapterSession) {
        trackers.add(tracker)
    }

    fun getCount(): Int = trackers.size

    override fun close() {
        clear()
        executor.shutdownNow()
    }

    private companion object {

        val TAG: String = TrackerRegistry::class.java.simpleName

        /**
         * With this default of 180000 ms, sweepInterval defaults to 45000 ms (timeout / 4).
         */
        val defaultTimeout = TimeUnit.SECONDS.toMillis(180)
    }
}
