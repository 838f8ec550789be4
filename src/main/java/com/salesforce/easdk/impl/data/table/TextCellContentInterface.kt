package com.salesforce.easdk.impl.data.table

import android.graphics.Typeface
import androidx.annotation.ColorInt

/**
 * Models content of a table cell containing text
 */
interface TextCellContentInterface : CellContent {
    val textSize: Int
    val typeface: Typeface
    val maxNumOfLines: Int
    /**
     * Text color always mirrors contentColor, so implementations set the color once, through
     * contentColor.
     */
    val textColor: Int
        @ColorInt
        get() = contentColor
}
