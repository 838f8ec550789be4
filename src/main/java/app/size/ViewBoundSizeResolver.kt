/*
 * Resolves an image size for coil from a view. A size that ViewSizes can already read from the
 * view is returned at once. Otherwise the call suspends until a pre-draw listener on the view tree
 * resumes it. It reports subtractPadding as true, and equality follows the view.
 */
package app.size

import android.view.View
import app.encoders.ViewSizes
import app.view.PreDrawListener
import coil.size.Size
import coil.size.ViewSizeResolver
import kotlinx.coroutines.suspendCancellableCoroutine

class ViewBoundSizeResolver(override val view: View) : ViewSizeResolver<View> {

    override val subtractPadding: Boolean = true

    override fun equals(other: Any?): Boolean {
        return this === other || (other as? ViewBoundSizeResolver)?.view == view
    }

    override fun hashCode(): Int {
        return 31 * view.hashCode() + subtractPadding.hashCode()
    }

    override suspend fun size(): Size {
        val existingSize = ViewSizes.fromView(this)

        if (existingSize != null) return existingSize

        // Wait for the next pre-draw pass to learn the view's size.
        return suspendCancellableCoroutine { continuation ->
            val viewTreeObserver = view.viewTreeObserver

            // The listener gets this resolver, the observer it is added to and the continuation it
            // resumes.
            val preDrawListener = PreDrawListener(this, viewTreeObserver, continuation, 1)

            viewTreeObserver.addOnPreDrawListener(preDrawListener)

            // On cancellation the listener is removed so it does not outlive the request. A dead
            // observer can no longer be used, so in that case the view's current observer is asked
            // instead.
            continuation.invokeOnCancellation {
                if (viewTreeObserver.isAlive) {
                    viewTreeObserver.removeOnPreDrawListener(preDrawListener)
                } else {
                    view.viewTreeObserver.removeOnPreDrawListener(preDrawListener)
                }
            }
        }
    }
}
