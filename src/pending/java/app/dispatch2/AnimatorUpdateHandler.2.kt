// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
package app.dispatch2

import android.animation.ValueAnimator
import androidx.camera.view.ScreenFlashView
import logging.CameraLogger

// Shared update listener; kind selects the target type and how the animated value is applied.
class AnimatorUpdateHandler(val target: Any, val kind: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            2 -> {
                val b = target as ScreenFlashView
                CameraLogger.debug("ScreenFlashView", "animateToFullOpacity: value = " + animation.animatedValue as Float)
                b.setAlpha(animation.animatedValue as Float)
            }
        }
    }
}
