package app.threading

import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.Lock
import kotlin.concurrent.withLock
import logging.Logger2

/**
 * Runnable that marks itself signaled and wakes every waiter on the condition; the flag is written
 * under this object's monitor, while the condition's owning lock is held.
 */
class ConditionSignaler(@JvmField val lock: Lock, @JvmField val condition: Condition) : Runnable {
    @JvmField
    var signaled: Boolean = false

    override fun run() {
        // signalAll requires holding the condition's own lock, so run takes it first, whatever
        // thread runs this.
        lock.withLock {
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
}
