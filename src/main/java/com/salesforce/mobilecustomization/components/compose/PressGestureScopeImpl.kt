package com.salesforce.mobilecustomization.components.compose

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.sync.Mutex
import androidx.compose.foundation.gestures.GestureCancellationException

/**
 * A custom implementation of the press gesture scope.
 *
 * This class provides functionality to handle press gestures, allowing for
 * the release or cancellation of the gesture and managing the state of the press.
 *
 * @property density The [Density] of the current screen to handle pixel density conversions.
 */
class PressGestureScopeImpl(
    density: Density
) : PressGestureScope,
    Density by density {

    /**
     * A mutex used to control access to the press gesture state.
     */
    private val mutex: Mutex = Mutex(false)

    /**
     * Indicates whether the press gesture has been released.
     */
    private var isReleased: Boolean = false

    /**
     * Indicates whether the press gesture has been canceled.
     */
    private var isCanceled: Boolean = false

    /**
     * Suspends the coroutine until the press gesture is released.
     *
     * Throws if the press gesture was canceled.
     */
    override suspend fun awaitRelease() {
        if (!tryAwaitRelease()) throw GestureCancellationException("The press gesture was canceled.")
    }

    /**
     * Attempts to wait for the release of the press gesture.
     *
     * @return `true` if the gesture was released successfully, `false` if it was canceled.
     */
    override suspend fun tryAwaitRelease(): Boolean {
        // Once released or canceled, the call returns at once without touching the mutex, so
        // repeated calls do not block.
        if (!isReleased && !isCanceled) {
            // Lock the mutex to wait for a release or cancellation event.
            mutex.lock()
            mutex.unlock()
        }

        // Returns false after a cancel, because only release sets isReleased; after both a cancel
        // and a release it returns true.
        return isReleased
    }

    /**
     * Cancels the press gesture, releasing any locks held by the scope.
     */
    fun cancel() {
        // The flag is set before unlocking so a waiter resumed by the unlock sees the canceled
        // state.
        isCanceled = true
        // Unlock the mutex when cancelled, to proceed without waiting
        mutex.unlock()
    }

    /**
     * Releases the press gesture, releasing any locks held by the scope.
     */
    fun release() {
        // The flag is set before unlocking so a waiter resumed by the unlock reads isReleased as
        // true.
        isReleased = true
        // Unlock the mutex when released, to proceed without waiting
        mutex.unlock()
    }

    /**
     * Resets the state of the press gesture, clearing previous release or cancel statuses
     * and re-locking the mutex.
     */
    fun reset() {
        // tryLock is used so reset does not suspend when the mutex is already held; either way the
        // mutex ends up locked and the next wait blocks.
        mutex.tryLock()
        isReleased = false
        isCanceled = false
    }
}
