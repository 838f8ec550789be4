/*
 * Bottom tab bar entry view that holds its TabBarItem and sets zero width, full height and weight
 * 1, so entries split the row evenly.
 */
package com.salesforce.chatter.tabbar.tab

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

open class S1BottomTabBarItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    LinearLayout(context, attrs) {
    var s1BottomTabBarItem: TabBarItem? = null

    init {
        layoutParams = LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f)
    }
}
