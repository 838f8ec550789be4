package app.ixnolio

import android.animation.ValueAnimator
import android.app.Activity
import app.singleton.setStatusBarTint

/**
 * Applies animated color values either to the status bar or to the activity tint.
 */
class StatusBarColorUpdater(
    private val targetColor: Int,
    private val activity: Activity,
    private val animateStatusBar: Boolean
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // When animating the status bar, the window color is set directly and the tint is left
        // alone.
        if (animateStatusBar) {
            activity.window.statusBarColor = animation.animatedValue as Int
            return
        }

        // A nonzero target color tints with each animated frame value.
        if (targetColor != 0) {
            setStatusBarTint(activity, animation.animatedValue as Int)
            return
        }
        // A zero target color is applied directly instead of the animated value
        setStatusBarTint(activity, targetColor)
    }
}
