package app.layoutinfo

/**
 * Every field but apiName may be null when the source lacks that value.
 */
data class PresentationInfo(
    val apiName: String,
    val color: Int?,
    val svgIconUrl: String?,
    val smallIconUrl: String?,
    val largeIconUrl: String?,
    val label: String?,
    val labelPlural: String?,
    val name: String?,
    val creatable: Boolean?,
)
