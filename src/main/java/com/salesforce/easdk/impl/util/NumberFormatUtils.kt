package com.salesforce.easdk.impl.util

import java.text.NumberFormat

object NumberFormatUtils {
    /**
     * The value in the default locale with exactly [decimalPlaces] decimals, rounded half-even.
     */
    @JvmStatic
    fun formatDecimal(value: Float, decimalPlaces: Int): String {
        val format = NumberFormat.getNumberInstance()
        format.minimumFractionDigits = decimalPlaces
        format.maximumFractionDigits = decimalPlaces
        return format.format(value)
    }
}
