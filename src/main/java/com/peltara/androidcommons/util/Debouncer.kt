package com.peltara.androidcommons.util

import java.util.Timer
import java.util.TimerTask

/**
 * Debounce an action to run after a given delay.
 *
 * Each new call cancels the pending task if it hasn't started running yet, so only the latest
 * callback is executed once the delay has elapsed.
 * </p>
 * Once delay has elapsed and latest task has been executed, no further action will be taken
 * </p>
 *
 * @param timer Timer to be used for setting the delay
 * @param delay Suspend period in milliseconds after debounced callback has been queued
 */
class Debouncer(private val timer: Timer, private val delay: Long) {
    /**
     * Holds only the most recently scheduled task; earlier tasks are cancelled before this is
     * replaced.
     */
    private var pendingTask: TimerTask? = null

    /**
     * Uses a daemon Timer, so a pending callback never keeps the JVM alive on its own.
     */
    constructor(delay: Long) : this(Timer(true), delay)

    /**
     * Cancel task if it hasn't started running and set a new debounce delay
     *
     * @param debounceCallback Callback to be delayed before execution
     */
    fun debounce(debounceCallback: DebounceCallback) {
        // cancel the pending task if it hasn't started running
        cancelPendingTask()
        pendingTask = object : TimerTask() {
            override fun run() {
                // Clears the cancel state for this task; calling cancel on a task already running
                // does not stop it.
                cancel()
                debounceCallback.execute()
            }
        }
        // Throws if the timer was cancelled or the delay is negative.
        return timer.schedule(pendingTask as TimerTask, delay)
    }

    private fun cancelPendingTask() = pendingTask?.cancel()
}
