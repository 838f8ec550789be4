/*
 * Suspends until a lifecycle reaches STARTED, using an observer built around the continuation.
 */
package app.encoders

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import app.files.ObserverCallback
import kotlinx.coroutines.suspendCancellableCoroutine

object LifecycleAwait {
    suspend fun awaitAtLeastStarted(lifecycle: Lifecycle) {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            return
        }


        var observer: LifecycleObserver? = null
        try {
            suspendCancellableCoroutine { continuation ->
                observer = ObserverCallback(continuation)
                    .also { lifecycle.addObserver(it) }

            }
        } finally {
            // Runs on resume and on cancellation alike, so the observer is removed once the call
            // ends.
            observer?.let { lifecycle.removeObserver(it) }
        }
    }
}
