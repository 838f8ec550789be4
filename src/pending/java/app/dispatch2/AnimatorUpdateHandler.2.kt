// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
package app.dispatch2

import android.animation.ValueAnimator
import androidx.camera.view.ScreenFlashView
import drawable.AlphaFader
import logging.CameraLogger
import search.SearchInputController
import drawable.AlphaFader

// Shared update listener; kind selects the target type and how the animated value is applied.
class AnimatorUpdateHandler(val target: Any, val kind: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            2 -> {
                val b = target as ScreenFlashView
                CameraLogger.debug("ScreenFlashView", "animateToFullOpacity: value = " + animation.animatedValue as Float)
                b.setAlpha(animation.animatedValue as Float)
            }
            // The else: Material's clear-text end icon fading in or out with the animated alpha (the
            // end icon delegates' compiled names, as in AnimatorCallbackAdapter 13 and
            // FocusChangeListener 6); nothing of the app builds it.
            else -> {
                val b = target as SearchInputController
                val fadeFactor = animation.animatedValue as Float
                b.overlayView.setAlpha(fadeFactor)
            }
        }
    }
}

// Kinds of another version that nothing in this tree builds; kept out of the build.
class AnimatorUpdateHandler(val target: Any, val kind: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            1 -> {
                val b = target as AlphaFader
                val fraction = animation.animatedValue as Float
                // Drawable alpha runs 0–255, so the 0..1 fraction is scaled, e.g. 0.5 gives 127.
                b.alphaTarget.setAlpha((fraction * 255).toInt())
                b.fadeFraction = fraction
            }
        }
    }
}
