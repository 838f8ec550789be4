/*
 * Horizontal row of three dot views inflated from a layout; dotsCount shows the first N dots and
 * removes the rest from layout.
 */
package com.salesforce.monthlycalendar.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.salesforce.monthlycalendar.R
import app.resources.ResourceIdHolder

internal class DotsView(
    context: Context, attrs: AttributeSet?,
) : LinearLayout(context, attrs) {
    var dotsCount: Int = 0
        set(value) {
            field = value
            // For example, a value of 2 shows dots 0 and 1 and sets dot 2 to GONE; zero or
            // negative hides all three, and more than 3 shows all three.
            for (i in 0 until 3) {
                if (i < value) {
                    getChildAt(i).visibility = View.VISIBLE
                } else {
                    getChildAt(i).visibility = View.GONE
                }
            }
            invalidate()
            requestLayout()
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.dots_view, this, true)
        // The setter indexes children 0 to 2, so a layout with fewer children would crash there.
        check(childCount == 3) {
            "Layout should have 3 dot views"
        }
        val array = context.theme.obtainStyledAttributes(
            attrs, ResourceIdHolder.ids, 0, 0
        )
        try {
            // The starting count comes from the first styled attribute and defaults to 0.
            dotsCount = array.getInt(0, 0)
        } finally {
            array.recycle()
        }

        layoutParams = LayoutParams(-1, -1)
        orientation = HORIZONTAL
    }

    companion object
}
