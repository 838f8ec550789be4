/*
 * One search column of an object's layout, parsed from a layout response.
 */
package app.layout2

data class LayoutField(
    val name: String,
    val field: String,
    val format: String,
    val label: String
)
