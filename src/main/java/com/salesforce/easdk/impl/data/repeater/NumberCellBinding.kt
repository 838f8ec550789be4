/*
 * Carries packed ARGB color ints plus number, title and gravity values for a cell.
 */
package com.salesforce.easdk.impl.data.repeater

import androidx.annotation.ColorInt

data class NumberCellBinding(
    @ColorInt val titleColor: Int,
    @ColorInt val numberColor: Int,
    @ColorInt val backgroundColor: Int,
    val number: String,
    val title: String,
    val gravity: Int
) : RepeaterCellBinding
