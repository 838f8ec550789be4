package app.files

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * Resumes a coroutine waiting for the observed lifecycle to start; a cancelled wait is not resumed.
 */
class ObserverCallback(private val continuation: CancellableContinuation<Unit>) : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        if (continuation.isActive) {
            continuation.resume(Unit)
        }
    }
}
