/*
 * A horizontal bar that fills itself from its own layout, takes a white tray background and an
 * elevation from resources, and starts hidden, so it takes no space until something makes it
 * visible.
 */
package com.salesforce.easdk.impl.ui.dashboard

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import com.salesforce.easdk.R

class VisualizationWidgetSelectionBottomBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs, 0) {

    val interpolator = DecelerateInterpolator()
    var selectionEnabled: Boolean = false

    init {
        // Inflating with this as the root attaches the layout's children straight to the bar.
        inflate(context, R.layout.dashboard_widget_selection_bottom_bar, this)
        orientation = LinearLayout.HORIZONTAL
        background = resources.getDrawable(R.drawable.toolbar_tray_white_background)
        // The dimension is rounded to whole pixels and then made a float, because elevation takes
        // a float.
        elevation = resources.getDimensionPixelSize(R.dimen.dashboard_selection_sheet_elevation).toFloat()
        visibility = View.GONE
    }

    companion object
}
