package ixnolio.upload

internal class MutexGuardedLambda(private val session: BottomSheetView,
                                  private val block: SseEventSender) {
    /**
     * The block runs while holding the session mutex; finally releases it even if the block
     * throws.
     */
    suspend fun run() {
        val mutex = session.mutex
        mutex.lock(null)
        try {
            block()
        } finally {
            mutex.unlock(null)
        }
    }
}
