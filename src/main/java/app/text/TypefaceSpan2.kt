/*
 * A span that sets one typeface on both the measuring paint and the drawing paint. The no-argument
 * constructor uses the default typeface with mode 0, and the other constructor uses the given
 * typeface with mode 1.
 */
package app.text

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

// Applies a fixed typeface; [mode] 0 tolerates a missing paint when drawing.
internal class TypefaceSpan2 : MetricAffectingSpan {
    private val typeface: Typeface
    private val mode: Int

    constructor(typeface: Typeface) {
        mode = 1
        this.typeface = typeface
    }

    constructor() {
        mode = 0
        typeface = Typeface.DEFAULT
    }

    override fun updateDrawState(paint: TextPaint?) {
        // In mode 1 a null paint throws NullPointerException, while mode 0 skips it.
        if (mode == 0) paint?.typeface = typeface else paint!!.typeface = typeface
    }

    override fun updateMeasureState(paint: TextPaint) {
        paint.typeface = typeface
    }
}
