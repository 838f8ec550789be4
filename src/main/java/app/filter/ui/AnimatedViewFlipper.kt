package app.filter.ui

import android.widget.ViewFlipper

/**
 * Wraps a flipper so a child switch can slide in without leaving animations attached.
 */
class AnimatedViewFlipper(val flipper: ViewFlipper) {

    // The slide animations only apply to this switch; they are cleared right after.
    fun showChild(child: Int) {
        // Both animations must be set before the displayed child changes, or the switch is not
        // animated.
        flipper.setInAnimation(flipper.context, R.anim.slide_in_right)
        flipper.setOutAnimation(flipper.context, R.anim.slide_out_left)
        flipper.displayedChild = child
        flipper.inAnimation = null
        flipper.outAnimation = null
    }
}
