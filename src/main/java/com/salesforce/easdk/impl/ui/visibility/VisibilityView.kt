package com.salesforce.easdk.impl.ui.visibility

import android.graphics.Rect

/**
 * A view (or part of one) that does its work once it becomes visible on screen.
 */
interface VisibilityView {

    /** @return whether the view shows inside the given screen area */
    fun isVisibleIn(screen: Rect): Boolean

    /** Called once the view has become visible. */
    fun onVisible()
}
