/*
 * Builds TextViews with clickable links, serving as a (Context) -> TextView factory that applies
 * the text size and line height given at construction.
 */
package copilot.ui

import android.content.Context
import android.text.method.LinkMovementMethod
import android.widget.TextView

class LinkTextViewFactory(
    private val context: Context,
    private val textSize: Float,
    private val lineHeight: Float
) : (Context) -> TextView {
    override fun invoke(it: Context): TextView {
        val result = TextView(it).apply {
            linksClickable = true
            movementMethod = LinkMovementMethod.getInstance()

            // Link color is resolved from the factory's context, text color from the view's context
            val color = this@LinkTextViewFactory.context.getColor(com.salesforce.android.slds.resources.R.color.mcf_color_button_text)
            setLinkTextColor(color)
            // The single-argument setTextSize treats the value as sp.
            setTextSize(this@LinkTextViewFactory.textSize)
            setTextColor(it.getColor(com.salesforce.android.slds.resources.R.color.mcf_color_text_default))
            // Line height is truncated to whole pixels, so 20.7f becomes 20.
            setLineHeight(this@LinkTextViewFactory.lineHeight.toInt())
        }
        return result
    }
}
