/*
 * LinearLayout that takes every touch gesture away from its children while intercept is true, and
 * otherwise uses the default interception.
 */
package com.salesforce.easdk.impl.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.LinearLayout

/**
 * A Linearlayout which can intercept touch events of its child views
 */
class InterceptableLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    var intercept: Boolean = false

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (intercept) {
            return true
        }

        return super.onInterceptTouchEvent(ev)
    }
}
