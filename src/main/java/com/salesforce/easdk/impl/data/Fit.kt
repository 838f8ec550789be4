package com.salesforce.easdk.impl.data

/**
 * How an image fills its widget, as a dashboard's "fit" property names it.
 */
enum class Fit {
    original,
    fitwidth,
    fitheight,
    tile;

    companion object {
        /** Matches the name ignoring case; null or an unknown name gives [original]. */
        @JvmStatic
        fun safeValueOf(value: String?): Fit = values().find { it.name.equals(value, true) } ?: original
    }
}
