package app.dispatch2

import android.animation.ValueAnimator
import bindings.FeedbackCallback

// Shared update listener; kind selects the target type and how the animated value is applied.
class AnimatorUpdateHandler(val target: Any, val kind: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            // The animated value is an Int height in pixels; setting the same params back makes
            // the container lay out with the new height.
            0 -> {
                val height = animation.animatedValue as Int
                val b = target as FeedbackCallback
                b.container.getLayoutParams().height = height
                b.container.setLayoutParams(b.container.getLayoutParams())
            }
        }
    }
}
