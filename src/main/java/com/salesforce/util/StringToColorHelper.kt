package com.salesforce.util

object StringToColorHelper {

    /**
     * The color of a hex string, with or without the leading '#'. Null gives 0, fully transparent.
     */
    @JvmStatic
    fun toColor(hex: String?): Int = ViewUtil.generateColorFromString(hex)
}
