package com.salesforce.easdk.impl.bridge.eclairng

import android.graphics.Rect
import com.salesforce.insightschartsdk.JNITypes

/*
 A default amount of padding around a chart, in dp
*/
private const val CHART_PADDING_DP = 8


/**
 * Convenience method for converting ECLAIR bounding JNITypes.Rect to the Android Graphics Rect type
 *
 * @return an Android graphics Rect
 */
internal fun JNITypes.Rect.toRect(): Rect {
    // Fractional coordinates are cut off on each value, so x 1.9 and width 2.9 give left 1 and
    // right 3.
    return Rect(x.toInt(), y.toInt(), x.toInt() + width.toInt(), y.toInt() + height.toInt())
}
