/*
 * Writes each animated value into the row's layout height. animatedValue is read as Int, so the
 * animator has to be built with ofInt.
 */
package actionbar

import android.animation.ValueAnimator
import android.animation.ValueAnimator.AnimatorUpdateListener
import android.view.View

import com.salesforce.nativeactionbar.ActionBarRowLayout

// mode 0 collapses the row, any other value expands it
class RowHeightListener(private val row: ActionBarRowLayout, private val mode: Int) :
    AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (mode) {
            0 -> {
                val value = animation.animatedValue as Int
                val params = row.layoutParams
                params.height = value
                row.layoutParams = params
                // The collapse case removes the row from layout with GONE once its height reaches
                // zero.
                if (value == 0) {
                    row.visibility = View.GONE
                }
            }
            else -> {
                val value = animation.animatedValue as Int
                val params = row.layoutParams
                params.height = value
                row.layoutParams = params
                // The expand case sets VISIBLE only on a frame whose value is exactly 0, such as
                // the start of an animation from 0, and later frames leave the visibility
                // unchanged.
                if (value == 0) {
                    row.visibility = View.VISIBLE
                }
            }
        }
    }
}
