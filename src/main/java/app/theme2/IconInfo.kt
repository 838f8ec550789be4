/*
 * One icon entry of a theme item, built by ThemeParser.
 */
package app.theme2

 data class IconInfo(
    val contentType: String,
    val theme: String,
    val url: String,
    val width: Int
)
