package util

import androidx.compose.runtime.withFrameNanos

/**
 * Suspends until the next frame of the composition's frame clock, by which the UI composed in this
 * pass is laid out and attached, so it can take a focus request. Call it from a composition effect.
 */
suspend fun awaitReady() {
    withFrameNanos { }
}
