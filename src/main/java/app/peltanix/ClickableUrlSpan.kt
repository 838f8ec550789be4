/*
 * URL span whose click runs onClickAction when one is given, or else the default URL handling, and
 * whose underline setting and optional color override the default drawing.
 */
package app.peltanix

import android.text.TextPaint
import android.text.style.URLSpan
import android.view.View

class ClickableUrlSpan(
    private val url: String,
    private val underlineText: Boolean,
    private val onClickAction: ((View, url: String) -> Unit)?,
    private val urlColor: Int?
) : URLSpan(url) {

    override fun onClick(widget: View) {
        if (onClickAction != null) {
            onClickAction.invoke(widget, url)
        } else {
            super.onClick(widget) // fallback to default behavior
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = underlineText
        // Without urlColor, the color set by super.updateDrawState stays.
        if (urlColor != null) {
            ds.color = urlColor
        }
    }
}
