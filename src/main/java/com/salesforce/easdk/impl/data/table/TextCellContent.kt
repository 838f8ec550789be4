package com.salesforce.easdk.impl.data.table

import android.graphics.Typeface

/**
 * Models content of a table cell containing text
 */
data class TextCellContent(
    override val displayValue: String,
    override val gravity: Int,
    override val contentColor: Int,
    override val textSize: Int,
    override val typeface: Typeface,
    override val maxNumOfLines: Int = 1,
    val hasActionEnabledColumn: Boolean = false
) : TextCellContentInterface
