/*
 * After waiting timeoutMillis, fails the session with a StreamingTimeoutError, stops its events if
 * present and clears its job.
 */
package ixnolio.upload

import coroutines.DelayHelper

internal class SessionCloser(private val session: BottomSheetView) {
    suspend fun close() {
        DelayHelper.delay(session.timeoutMillis)
        val timeoutEx = StreamingTimeoutError()
        session.completable.completeExceptionally(timeoutEx)
        session.fail(timeoutEx)
        session.events?.stop()
        session.job = null
    }
}
