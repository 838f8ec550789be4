package com.salesforce.easdk.impl.util

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.ui.layout.AnchorView
import kotlin.math.pow
import kotlin.math.roundToInt

internal object ViewUtils {
    /** Calls the consumer right away if the view is laid out, otherwise on its next layout change */
    fun whenLaidOut(view: AnchorView, consumer: ConsumerCompat<AnchorView>) {
        // A view that is laid out but has a pending layout request waits for the next layout pass.
        if (view.isLaidOut && !view.isLayoutRequested) {
            consumer.accept(view)
        } else {
            // The listener removes itself, so the consumer runs only on the next layout change.
            view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(v: View, l: Int, t: Int, r: Int, b: Int, ol: Int, ot: Int, or: Int, ob: Int) {
                    v.removeOnLayoutChangeListener(this)
                    consumer.accept(v as AnchorView)
                }
            })
        }
    }

    /** Finds the view in a layout hierarchy by its tag */
    fun findViewByTag(view: View, tagValue: String): View? {
        // Compares against the anchor tag key only, not the view's default tag.
        if (tagValue == view.getTag(R.id.ea_sdk_view_anchor_tag)) {
            return view
        } else if (view is ViewGroup) {
            // Depth-first search; the first match in child order wins.
            for (i in 0 until view.childCount) {
                val r = findViewByTag(view.getChildAt(i), tagValue)
                if (r != null) return r
            }
        }
        return null
    }

    /**  Formats a float to the given decimal precision */
    fun formatFloat(value: Float, decimalPrecision: Int): String =
            if (decimalPrecision == 0) {
                // Zero precision rounds to a whole number with no decimal point.
                value.roundToInt().toString()
            } else {
                val factor = 10.0.pow(decimalPrecision.toDouble())
                // e.g. 3.14159 with precision 2 gives 3.14; 2.5 with precision 2 gives "2.5",
                // never "2.50".
                val s = ((value * factor).roundToInt() / factor).toString()
                // Trailing zeros and then a bare dot are cut, so 3.0 becomes "3".
                s.substring(
                        0,
                        s.dropLastWhile { c -> c == '0' }.dropLastWhile { c -> c == '.' }.length)
            }

    /** Sets the text size; if it's big enough, adjusts for auto-size when it doesn't fit */
    fun setScaledTextSize(textView: TextView, fontSize: Float) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize)
        val desiredSize = fontSize.toInt()
        // Minimum auto-size is 10sp, or the font size itself when smaller.
        val desiredMinSize: Int = 10.coerceAtMost(desiredSize)
        // Equals desiredSize, so the maximum is always the requested size truncated to whole sp.
        val desiredMaxSize = fontSize.toInt().coerceAtLeast(desiredSize)
        // No auto-sizing needed when min == max
        if (desiredMinSize != desiredMaxSize) {
            // Text can shrink in 1sp steps from the requested size down to the minimum.
            textView.setAutoSizeTextTypeUniformWithConfiguration(
                    desiredMinSize,
                    desiredMaxSize,
                    1,
                    TypedValue.COMPLEX_UNIT_SP
            )
        }
    }
}
