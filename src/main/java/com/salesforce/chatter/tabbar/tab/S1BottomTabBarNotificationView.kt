/*
 * Bottom tab bar item view that loads the scale_in and scale_out animations once, when
 * constructed, and exposes them as showAnimation and hideAnimation.
 */
package com.salesforce.chatter.tabbar.tab

import android.content.Context
import android.util.AttributeSet
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.salesforce.chatter.R

class S1BottomTabBarNotificationView(context: Context, attrs: AttributeSet) : S1BottomTabBarItemView(context, attrs) {
    val showAnimation: Animation = AnimationUtils.loadAnimation(context, R.anim.scale_in)
    val hideAnimation: Animation = AnimationUtils.loadAnimation(context, R.anim.scale_out)
}
