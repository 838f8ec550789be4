package com.salesforce.easdk.impl.data

import android.widget.ImageView

/**
 * How an image fills its widget, as a dashboard's "fit" property names it.
 */
enum class Fit {
    original,
    fitwidth,
    fitheight,
    tile;

    /**
     * How an image view shows it: a tile's repeating drawable is stretched over the whole view; the
     * others go through the view's matrix, which the image box sets from the fit and the alignment.
     */
    val scaleType: ImageView.ScaleType
        get() = if (this == tile) ImageView.ScaleType.FIT_XY else ImageView.ScaleType.MATRIX

    companion object {
        /** Matches the name ignoring case; null or an unknown name gives [original]. */
        @JvmStatic
        fun safeValueOf(value: String?): Fit = values().find { it.name.equals(value, true) } ?: original
    }
}
