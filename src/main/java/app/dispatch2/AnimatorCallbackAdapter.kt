/*
 * Hides the feedback message when its fade ends, then shrinks the feedback container, for
 * listeners created with kind 0; every other callback and kind only delegates to the base adapter.
 * The end handler builds a 250 ms ValueAnimator whose AnimatorUpdateHandler of kind 0 writes each
 * height into the container's layout params.
 */
package app.dispatch2

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View
import bindings.FeedbackCallback

// Shared listener adapter; kind selects the target type and which callbacks react.
class AnimatorCallbackAdapter(val target: Any, val kind: Int) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        when (kind) {
            0 -> {
                // With kind 0 the target must be a FeedbackCallback, or this cast throws
                // ClassCastException.
                val b = target as FeedbackCallback
                b.message.setVisibility(View.GONE)
                val valueAnimator = IntArray(2)
                valueAnimator[0] = b.container.getMeasuredHeight()
                // The end height is the measured height minus the animator_callback_size
                // dimension, e.g. 200 px minus 48 px animates 200 down to 152.
                valueAnimator[1] = b.container.getMeasuredHeight() - b.root.getContext().getResources()
                        .getDimension(R.dimen.animator_callback_size)
                        .toInt()
                val va = ValueAnimator.ofInt(*valueAnimator)
                va.addUpdateListener(AnimatorUpdateHandler(b, 0))
                va.duration = 250
                va.start()
                super.onAnimationEnd(animation)
            }
            else -> super.onAnimationEnd(animation)
        }
    }

    override fun onAnimationCancel(animation: Animator) {
        when (kind) {
            else -> super.onAnimationCancel(animation)
        }
    }

    override fun onAnimationRepeat(animation: Animator) {
        when (kind) {
            else -> super.onAnimationRepeat(animation)
        }
    }

    override fun onAnimationStart(animation: Animator) {
        when (kind) {
            else -> super.onAnimationStart(animation)
        }
    }
}
