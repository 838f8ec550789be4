/*
 * Sizing and styling for one cell. Width and height default to -1 and are replaced through copies
 * such as setWidth, padding defaults to 0, and colors default to transparent.
 */
package com.salesforce.easdk.impl.data.table

import android.graphics.Color
import androidx.annotation.ColorInt

data class CellMetaData(
    val width: Int = -1,
    val height: Int = -1,
    val horizontalPadding: Int = 0,
    val verticalPadding: Int = 0,
    @ColorInt val backgroundColor: Int = Color.TRANSPARENT,
    @ColorInt val topBorderColor: Int = Color.TRANSPARENT,
    @ColorInt val rightBorderColor: Int = Color.TRANSPARENT,
)
