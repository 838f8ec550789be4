/*
 * Pulses a view's alpha between two values, fading there and back every 500 ms without end, from
 * construction until stop cancels the animator.
 */
package ui.card

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.widget.ImageView

class PulseAnimator(target: View, start: Float, end: Float) {
    private val animator = ObjectAnimator.ofFloat(target, "alpha", start, end)

    init {
        animator.duration = 500
        animator.repeatCount = ValueAnimator.INFINITE
        animator.repeatMode = ValueAnimator.REVERSE
        animator.start()
    }

    fun stop() {
        animator.cancel()
    }

    internal constructor(view: ImageView) : this(view, 0.01f, 0.1f)
}
