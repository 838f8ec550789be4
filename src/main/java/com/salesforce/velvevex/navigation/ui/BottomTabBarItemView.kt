package com.salesforce.velvevex.navigation.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import app.model2.NavigationSelection

/**
 * A single tab bar item, wrapping a [NavigationSelection] object that represents the information held by the item
 */
open class BottomTabBarItemView(context: Context, attrs: AttributeSet) :
        LinearLayout(context, attrs) {
    /**
     * Holds the item's data, and stays null until it is assigned.
     */
    var bottomTabBarItem: NavigationSelection? = null

    init {
        // Zero width with weight 1 makes the items share the bar's width equally.
        layoutParams = LinearLayout.LayoutParams(
            0,
            LayoutParams.MATCH_PARENT,
            1.0f
        )
    }
}
