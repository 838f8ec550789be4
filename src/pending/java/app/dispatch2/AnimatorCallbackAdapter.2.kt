// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
package app.dispatch2

import androidx.appcompat.widget.ActionBarOverlayLayout
import androidx.transition.Transition
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.circularreveal.CircularRevealWidget
import com.google.android.material.floatingactionbutton.c_2
import com.google.android.material.floatingactionbutton.i_2
import com.google.android.material.internal.ViewUtils
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.transformation.ExpandableTransformationBehavior
import drawables.OverlayDrawable
import overlay.AppComponent
import progress.IndicatorColorAnimator
import progress.IndicatorSegmentAnimator
import search.SearchInputController
import views.OverlayHostView

/**
 * Each callback switches on kind and casts target to that kind's type; a kind with no branch in a
 * callback does nothing there.
 */
class AnimatorCallbackAdapter(val target: Any, val kind: Int) : AnimatorListenerAdapter() {

    /**
     * This constructor always uses kind 8, the branch that treats target as i_2 in
     * onAnimationStart and onAnimationEnd.
     */
    constructor(fabImpl: i_2, callback: c_2) : this(fabImpl, 8) {

    }

    override fun onAnimationEnd(animation: Animator) {
        when (kind) {
            1 -> {
                val b = target as HideBottomViewOnScrollBehavior<*>
                b.h = null
            }
            2 -> {
                val b = target as BottomSheetBehavior<*>
                b.J(BottomSheetBehavior.STATE_HIDDEN)
                // The view's layout is requested only when b.U and its get() are both non-null.
                if (b.U != null && b.U!!.get() != null) {
                    (b.U!!.get() as View).requestLayout()
                }
            }
            3 -> {
                val b = target as CircularRevealWidget
                b.destroyCircularRevealCache()
            }
            // Kind 6 clears the same two fields on end and on cancel, so both ways of finishing
            // leave the layout in one state.
            6 -> {
                val b = target as ActionBarOverlayLayout
                b.w = null
                b.j = false
            }
            7 -> {
                val b = target as Transition
                b.m()
                // Kind 7 removes this listener from the animator after calling m(), so a restarted
                // animator no longer calls back into the Transition.
                animation.removeListener(this)
            }
            8 -> {
                val b = target as i_2
                b.r = 0
                b.l = null
            }
            9 -> {
                val b = target as com.google.android.material.internal.f_2
                // b.b is cleared only if it still refers to the animation that ended, so an older
                // animation finishing can't clear a newer one.
                if (b.b === animation) {
                    b.b = null
                }
            }
            10 -> {
                val b = target as com.google.android.material.motion.f_2
                b.b.setTranslationY(0F)
                b.b(0F)
            }
            11 -> {
                val b = target as SideSheetBehavior<*>
                b.s(5)
                // As in kind 2, layout is requested only when b.p and its get() are both non-null.
                if (b.p != null && b.p!!.get() != null) {
                    (b.p!!.get() as View).requestLayout()
                }
            }
            12 -> {
                super.onAnimationEnd(animation)
                val b = target as OverlayHostView
                val group = ViewUtils.b(b)
                val overlay = if (group == null) null else AppComponent(group)
                for (drawableCallback in b.overlayDrawables as ArrayList<OverlayDrawable>) {
                    overlay!!.remove(drawableCallback)
                }
            }
            13 -> {
                val b = target as SearchInputController
                // Kind 13 starts another animation when this one ends, preparing it before
                // start().
                b.prepareAnimation()
                b.animator.start()
            }
            14 -> {
                val b = target as ExpandableTransformationBehavior
                b.b = null
            }
        }
    }

    override fun onAnimationCancel(animation: Animator) {
        when (kind) {
            6 -> {
                val b = target as ActionBarOverlayLayout
                b.w = null
                b.j = false
            }
        }
    }

    override fun onAnimationRepeat(animation: Animator) {
        when (kind) {
            4 -> {
                super.onAnimationRepeat(animation)
                val b = target as IndicatorColorAnimator
                // The index wraps around the colors: with 3 colors, index 2 becomes (2 + 1) % 3 =
                // 0; an empty color list makes the modulo throw ArithmeticException.
                b.colorIndex = (b.colorIndex + 1) % b.spec.indicatorColors.size
                b.colorChangeRequested = true
            }
            5 -> {
                super.onAnimationRepeat(animation)
                val b = target as IndicatorSegmentAnimator
                b.colorIndex = (b.colorIndex + 1) % b.spec.indicatorColors.size
                b.colorChangeRequested = true
            }
        }
    }

    override fun onAnimationStart(animation: Animator) {
        when (kind) {
            // Kind 3 builds the reveal cache when the animation starts and destroys it on end.
            3 -> {
                val b = target as CircularRevealWidget
                b.buildCircularRevealCache()
            }
            8 -> {
                val b = target as i_2
                b.s.a(View.VISIBLE, false)
                // Kind 8 sets r to 2 and l to the running animation at start, and onAnimationEnd
                // puts them back to 0 and null.
                b.r = 2
                b.l = animation
            }
        }
    }
}
