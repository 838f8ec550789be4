/*
 * Renders a tooltip builder's texts as a material bottom sheet and answers the tooltip library's
 * view calls. The text setters, requestLayout and getTextView all act on one main text view.
 * Removal maps to dismiss, so the builder's dismiss listener runs for it too. Position calls do
 * nothing.
 */
package app.tooltip

import android.content.Context
import android.content.res.ColorStateList
import android.widget.LinearLayout
import android.widget.TextView
import com.salesforce.easdk.impl.ui.tooltip.lib.Tooltip

/**
 * A tooltip shown as a bottom sheet: its title and text fill the sheet rather than a popup anchored
 * to a view, so the offset calls have nothing to move.
 */
class BottomSheetDialog(context: Context, private val builder: TooltipBuilder) :
    com.google.android.material.bottomsheet.BottomSheetDialog(context), Tooltip.TooltipView {

    /**
     * Only this view is kept. Title and secondary text are set once and can't be changed
     * afterwards.
     */
    private val textView = TextView(context).apply { text = builder.text }

    init {
        val content = LinearLayout(context)
        content.orientation = LinearLayout.VERTICAL
        // Content order is title, main text, secondary text; a null title or secondary text adds
        // no view.
        builder.title?.let { title ->
            content.addView(TextView(context).apply { text = title })
        }
        content.addView(textView)
        builder.secondaryText?.let { secondary ->
            content.addView(TextView(context).apply { text = secondary })
        }
        setContentView(content)
        // Fires on any dismissal, whether from remove() or from the user closing the sheet.
        builder.dismissListener?.let { listener -> setOnDismissListener { listener.run() } }
        // The listener gets the dialog only after its content is set.
        builder.viewListener?.accept(this)
    }

    /**
     * False until the dialog has a window whose decor view is attached.
     */
    override fun isAttached(): Boolean = window?.decorView?.isAttachedToWindow == true

    override fun getTooltipId(): Int = builder.tooltipId

    override fun remove() {
        dismiss()
    }

    override fun isShown(): Boolean = isShowing

    override fun setText(text: CharSequence) {
        textView.text = text
    }

    override fun setText(resId: Int) {
        textView.setText(resId)
    }

    override fun setTextColor(colors: ColorStateList) {
        textView.setTextColor(colors)
    }

    override fun setTextColor(color: Int) {
        textView.setTextColor(color)
    }

    override fun offsetXTo(x: Float) {}

    override fun offsetXBy(dx: Float) {}

    override fun offsetTo(x: Int, y: Int) {}

    override fun offsetBy(dx: Int, dy: Int) {}

    override fun requestLayout() {
        textView.requestLayout()
    }

    override fun getTextView(): TextView = textView
}
