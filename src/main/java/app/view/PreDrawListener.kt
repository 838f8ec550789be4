package app.view

import android.view.ViewTreeObserver
import app.encoders.ViewSizes
import coil.size.Size
import coil.size.ViewSizeResolver
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * Waits for a pre-draw pass in which the resolver's view has a size, then stops listening and
 * resumes the continuation with that size once.
 */
class PreDrawListener(
    private val resolver: ViewSizeResolver<*>,
    private val viewTreeObserver: ViewTreeObserver,
    private val continuation: CancellableContinuation<Size>,
    private val kind: Int
) : ViewTreeObserver.OnPreDrawListener {

    private var isResumed = false

    override fun onPreDraw(): Boolean {
        val size = ViewSizes.fromView(resolver)
        if (size != null) {
            // A dead observer cannot be used, so the listener is removed through the view's
            // current observer instead.
            if (viewTreeObserver.isAlive) {
                viewTreeObserver.removeOnPreDrawListener(this)
            } else {
                resolver.view.viewTreeObserver.removeOnPreDrawListener(this)
            }
            if (!isResumed) {
                isResumed = true
                continuation.resume(size)
            }
        }
        return true
    }
}
