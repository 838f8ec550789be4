package app.threading

import java.util.concurrent.locks.Condition
import logging.Logger2

/**
 * Runnable that marks itself signaled and wakes every waiter on the condition; the flag is written
 * under this object's monitor.
 */
class ConditionSignaler(@JvmField val condition: Condition) : Runnable {
    @JvmField
    var signaled: Boolean = false

    override fun run() {
        // signalAll requires holding the condition's own lock; without it the exception is logged
        // and only the flag changes.
        synchronized(this) {
            signaled = true
            try {
                condition.signalAll()
            } catch (e: IllegalMonitorStateException) {
                Logger2.shared.logError(e)
            }
        }
    }
}
