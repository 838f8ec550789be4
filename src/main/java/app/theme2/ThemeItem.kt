/*
 * Holds one named theme's colors and icons and picks an entry for a requested theme. Lookups match
 * when the entry's theme contains the requested string, and most fall back to the whole list.
 */
package app.theme2

import android.graphics.Color

 data class ThemeItem(
    val name: String,
    val colors: ArrayList<ColorInfo>,
    val icons: ArrayList<IconInfo>,
) {
    fun findColor(theme: String): Int {
        // Takes the first match, else the first color, else 0. A value like "FF0000" gets "#"
        // prepended before parsing.
        var colorString = colors.find { it.theme.contains(theme) }?.color ?: colors.firstOrNull()?.color ?: return 0
        if (!colorString.startsWith("#")) {
            colorString = "#$colorString"
        }
        // Unparseable strings give 0.
        return try {
            Color.parseColor(colorString)
        } catch (e: IllegalArgumentException) {
            0
        }
    }

    fun getLargestIconUrl(theme: String): String? {
        // Non-positive widths are skipped only in the themed search. The fallback below considers
        // every icon.
        val iconWithSameTheme =
            icons.filter { it.theme.contains(theme) && it.width > 0 }.maxByOrNull { it.width }?.url
        return iconWithSameTheme ?: icons.maxByOrNull { it.width }?.url
    }

    fun getSmallestIconUrl(theme: String): String? {
        val iconWithSameTheme =
            icons.filter { it.theme.contains(theme) && it.width > 0 }.minByOrNull { it.width }?.url
        return iconWithSameTheme ?: icons.minByOrNull { it.width }?.url
    }

    // Scalable Vector Graphic
    fun getSvgUrl(theme: String): String? {
        // There is no fallback here: the result is null unless a matching icon has an SVG content
        // type.
        return icons.firstOrNull { it.theme.contains(theme) && it.contentType.contains("image/svg+xml") }?.url
    }
}
