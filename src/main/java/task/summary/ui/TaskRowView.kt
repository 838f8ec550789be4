/*
 * Row view for a task summary card whose child views come from binding: the checkbox is reached
 * through getCheckBox, and the title and subtitle properties read and write two text views.
 * Setting the subtitle also rearranges the row, switching between a vertically centred single-line
 * layout with regular padding and a top-aligned two-line layout with larger padding.
 */
package task.summary.ui

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.camera.camera2.internal.c1_2
import androidx.constraintlayout.widget.ConstraintLayout
import app.text2.StringHelper

/** The row inside a [TaskSummaryView]. */
class TaskRowView
constructor(context: Context, attrs: AttributeSet?, defStyle: Int) :
    ConstraintLayout(context, attrs, defStyle) {
    // Must be assigned before getCheckBox, title or subtitle is used; reading it earlier throws
    // UninitializedPropertyAccessException.
    lateinit var binding: c1_2
    fun getCheckBox(): CompoundButton {
        return binding.second as CheckBox
    }

    var title: CharSequence?
        get() = (binding.fifth as TextView).text
        set(title) {
            // Null or empty titles show the no_title string, so the getter then returns that
            // placeholder text rather than null or empty.
            if (title.isNullOrEmpty()) {
                (binding.fifth as TextView).text = getContext().getText(R.string.no_title)
            } else {
                (binding.fifth as TextView).text = title
            }
        }

    var subtitle: CharSequence?
        get() = (binding.fourth as TextView).text
        set(subtitle) {
            (binding.fourth as TextView).text = subtitle
            // When StringHelper.isBlank reports the subtitle blank, its view is hidden; otherwise
            // it is shown and the two-line layout below applies.
            if (StringHelper.isBlank(subtitle)) {
                (binding.fourth as TextView).visibility = View.GONE
                // Set the title position to be centered vertically.
                val params1 =
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                // Weight 1 lets the title block take a share of its parent's spare space; the
                // layout params in the two branches differ only in gravity.
                params1.weight = 1f
                params1.gravity = Gravity.CENTER_VERTICAL
                (binding.sixth as LinearLayout).setLayoutParams(params1)
                // Single line: use the regular row padding.
                val verPadding =
                    getResources()
                        .getDimensionPixelOffset(R.dimen.mobile_card_row_vertical_padding)
                (binding.third as LinearLayout).setPadding(0, verPadding, 0, verPadding)
            } else {
                (binding.fourth as TextView).visibility = View.VISIBLE
                // Set the title position to be top.
                val params1 =
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                params1.weight = 1f
                params1.gravity = Gravity.TOP
                (binding.sixth as LinearLayout).setLayoutParams(params1)
                // Increase the padding because there's 2 rows, not one.
                val verPadding =
                    getResources()
                        .getDimensionPixelOffset(R.dimen.mobile_card_row_vertical_padding_medium)
                (binding.third as LinearLayout).setPadding(0, verPadding, 0, verPadding)
            }
        }
}
