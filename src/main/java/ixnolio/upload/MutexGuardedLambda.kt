/*
 * Runs an SseEventSender while holding a mutex, releasing it in finally even on failure or
 * cancellation.
 */
package ixnolio.upload

import kotlinx.coroutines.sync.Mutex

internal class MutexGuardedLambda(private val mutex: Mutex,
                                  private val block: SseEventSender) {
    suspend fun run() {
        mutex.lock(null)
        try {
            block()
        } finally {
            mutex.unlock(null)
        }
    }
}
