/*
 * Builds a ValueAnimator over an action bar row's height, either from its current measured height
 * down to zero or from zero up to its full measured height. A RowHeightListener with the same mode
 * is attached to apply each frame.
 */
package actionbar

import android.animation.ValueAnimator
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT

import com.salesforce.nativeactionbar.ActionBarRowLayout

// mode 0 builds the collapse animator, any other value the expand animator
class RowAnimatorFactory(private val row: ActionBarRowLayout, private val mode: Int) :
    () -> ValueAnimator {
    override fun invoke(): ValueAnimator = when (mode) {
        0 -> {
            val animator = ValueAnimator.ofInt(row.measuredHeight, 0)
            // The duration in milliseconds equals row.maxVisibleItems, so 4 items give 4 ms.
            animator.duration = row.maxVisibleItems.toLong()
            animator.addUpdateListener(RowHeightListener(row, 0))
            animator
        }
        else -> {
            // Re-measures the row at the exact width of its parent, or its own width when the
            // parent is not a View, with an unbounded height. measuredHeight is then the full
            // content height even if the row is currently collapsed.
            val animator = ValueAnimator.ofInt(0, row.apply { measure(MeasureSpec.makeMeasureSpec((parent as? View)?.width ?: width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)) }.measuredHeight)
            animator.duration = row.maxVisibleItems.toLong()
            animator.addUpdateListener(RowHeightListener(row, 1))
            animator
        }
    }
}
