package navigation.overflow

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import androidx.coordinatorlayout.widget.CoordinatorLayout

/**
 * Ends the overflow view's hide animation: takes the view out of the layout that holds it, then
 * puts back the container's translation and the separator's alpha it had before, so the next show
 * starts from them.
 */
class HideAnimatorListener(
    private val view: NavigationOverflowView,
    private val motionLayout: CoordinatorLayout,
    private val origTop: Float,
    private val separatorAlpha: Float
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        motionLayout.removeView(view)
        view.binding.container.translationY = origTop
        view.binding.separator.alpha = separatorAlpha
    }
}
