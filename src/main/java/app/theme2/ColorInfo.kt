/*
 * One color entry of a theme item, built by ThemeParser.
 */
package app.theme2

data class ColorInfo(
    val color: String,
    val context: String,
    val theme: String
)
